package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Searches an area of a bit image for a small square pattern whose white, black and white
 * runs each measure about one module.</p>
 *
 * <p>The scanner keeps candidates and a scratch buffer between calls, so each thread needs its
 * own instance.</p>
 */
public final class FinderPatternScanner {

  /**
   * Shared by every call; there is no synchronization, so an instance must stay on one thread.
   */
  public final BitImage image;
  public final List<AlignmentPattern> candidates;
  public final int startX;
  public final int startY;
  public final int width;
  public final int height;
  public final ResultPointCallback resultPointCallback;
  public final float moduleSize;

  /**
   * <p>Creates a scanner for the given area of the image.</p>
   *
   * @param image image to search
   * @param startX left column of the area
   * @param startY top row of the area
   * @param width width of the area
   * @param height height of the area
   * @param moduleSize expected size of one module in pixels
   * @param resultPointCallback notified of each new candidate, may be null
   */
  public FinderPatternScanner(BitImage image,
                              int startX,
                              int startY,
                              int width,
                              int height,
                              float moduleSize,
                              ResultPointCallback resultPointCallback) {
    this.image = image;
    // Candidates from earlier rows, kept so later hits near the same spot can be merged with them.
    this.candidates = new ArrayList<>(5);
    this.startX = startX;
    this.startY = startY;
    this.width = width;
    this.height = height;
    this.moduleSize = moduleSize;
    // Scratch counts used only by crossCheckVertical and overwritten on each call.
    this.stateCount = new int[3];
    this.resultPointCallback = resultPointCallback;
  }

  /**
   * <p>Searches the area for the pattern.</p>
   *
   * @return {@link AlignmentPattern} of the first confirmed match, or else the first candidate seen
   * @throws DetectionException if no candidate can be found
   */
  public AlignmentPattern find() throws DetectionException {
    int startX = this.startX;
    int height = this.height;
    // Exclusive end column: startX 10 and width 20 scan columns 10 to 29.
    int maxJ = startX + width;
    // Middle row of the area: startY 40 and height 9 give 44.
    int middleI = startY + (height >> 1);

    int[] stateCount = new int[3];
    // Rows are visited as middleI, -1, +1, -2, +2 and so on: 44, 43, 45, 42, 46 up to 40 and 48.
    // Together they cover every row of the area exactly once.
    for (int iGen = 0; iGen < height; iGen++) {
      // Search from middle outwards
      int i = middleI + ((iGen & 0x01) == 0 ? ((iGen + 1) >> 1) : -((iGen + 1) >> 1));

      // Runs never carry over from the previous row.
      stateCount[0] = 0;
      stateCount[1] = 0;
      stateCount[2] = 0;
      int j = startX;
      // Burn off leading white pixels before anything else; if we start in the middle of
      // a white run, it doesn't make sense to count its length, since we don't know if the
      // white run continued to the left of the start point
      while (j < maxJ && !image.get(j, i)) {
        j++;
      }
      // State 0 is the leading white run, 1 the black run and 2 the trailing white run.
      int currentState = 0;
      while (j < maxJ) {
        if (image.get(j, i)) {
          // Black pixel
          if (currentState == 1) {
            stateCount[currentState]++;
          } else if (currentState == 2) {
            // A winner?
            if (foundPatternCross(stateCount)) {// Yes
              AlignmentPattern confirmed = handlePossibleCenter(stateCount, i, j);
              if (confirmed != null) {
                return confirmed;
              }
            }
            // Slide the window: the trailing white becomes the next leading white, and this pixel
            // starts a new black run. A row's first black run always has stateCount[0] of 0, so it
            // can never pass foundPatternCross; only runs after a shift can match.
            stateCount[0] = stateCount[2];
            stateCount[1] = 1;
            stateCount[2] = 0;
            currentState = 1;
          } else {
            // Only reached from state 0, on the first black pixel after the burned-off whites.
            stateCount[++currentState]++;
          }
        }// End if (image.get(j, i)
        else {
          // White pixel
          if (currentState == 1)
            // Counting black pixels
            currentState++;

          stateCount[currentState]++;
        }
        j++;
      }
      // End while
      // Check the runs counted up to the end of the row
      if (foundPatternCross(stateCount)) {
        // A pattern whose trailing white reaches the area edge is still tried, with maxJ as its
        // end column.
        AlignmentPattern confirmed = handlePossibleCenter(stateCount, i, maxJ);
        if (confirmed != null) {
          return confirmed;
        }
      }
    }

    // Nothing was confirmed; fall back to the first candidate seen, if any
  if (candidates.isEmpty()) {
      throw DetectionException.getInstance();
    }
    // This candidate may have been seen on only one row.
    return candidates.get(0);
  }

  /**
   * Returns the center of the black run, given the column just past the trailing white run. With
   * end 20 and counts [3, 4, 3]: 20 - 3 - 4/2 = 15.0.
   */
  public static float centerFromEnd(int[] stateCount, int end) {
    return (float) (end - stateCount[2]) - stateCount[1] / 2.0f;
  }

  /**
   * @param stateCount lengths of the white, black and white runs
   * @return true if each run is close to the module size
   */
  public final boolean foundPatternCross(int[] stateCount) {
    float moduleSize = this.moduleSize;
    // Allow up to half a module of variance
    float maxVariance = moduleSize / 2.0f;
    for (int i = 0; i < 3; i++) {
      if (Math.abs(moduleSize - stateCount[i]) >= maxVariance) {
        return false;
      }
    }
    return true;
  }

  public final int[] stateCount;
  /**
   * <p>After {@link #foundPatternCross(int[])} has confirmed that the proportions of the counts of
   * pixels look like the pattern, this method follows up by checking pixels through the
   * pattern in a vertical direction.</p>
   *
   * @param centerI row to start the vertical scan from
   * @param centerJ column of the candidate's center
   * @param maxCount maximum run length to count in each state
   * @param originalStateCountTotal sum of the runs found by the horizontal scan
   * @return vertical center of the pattern, or NaN if the check fails
   */
  public final float crossCheckVertical(int centerI,
                                        int centerJ,
                                        int maxCount,
                                        int originalStateCountTotal) {

    BitImage image = this.image;
    // Uses the full image height, not the area, so the vertical check may read rows outside the
    // area.
    int maxI = image.getHeight();
    int[] stateCount = this.stateCount;
    stateCount[0] = 0;
    stateCount[1] = 0;
    stateCount[2] = 0;

    // Start counting up from the center
    int i = centerI;
    // The center pixel itself is counted as black. The loop stops one step past maxCount so the
    // overflow can be detected below.
    while (i >= 0 && image.get(centerJ, i) && stateCount[1] <= maxCount) {
      stateCount[1]++;
      i--;
    }
    // If used up the bounds exit
    if (i < 0 || stateCount[1] > maxCount) {
      // Running off the top while still black leaves no white run above the pattern.
      return Float.NaN;
    }
    // The upper white run may end at the top edge without failing.
    while (i >= 0 && !image.get(centerJ, i) && stateCount[0] <= maxCount) {
      stateCount[0]++;
      i--;
    }
    if (stateCount[0] > maxCount) {
      return Float.NaN;
    }

    // Now go down from the center
    i = centerI + 1;
    // Continues the same black count from the upward pass, starting one row below so the center is
    // not counted twice.
    while (i < maxI && image.get(centerJ, i) && stateCount[1] <= maxCount) {
      stateCount[1]++;
      i++;
    }
    // Reaching the bottom while still black leaves no white run below the pattern.
    if (i == maxI || stateCount[1] > maxCount) {
      return Float.NaN;
    }
    while (i < maxI && !image.get(centerJ, i) && stateCount[2] <= maxCount) {
      stateCount[2]++;
      i++;
    }
    if (stateCount[2] > maxCount) {
      return Float.NaN;
    }

    int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2];
    // The vertical total must stay within 40% of the horizontal total. For an original of 12, a
    // difference of 5 is rejected (25 >= 24) and 4 is allowed (20 < 24).
    if (5 * Math.abs(stateCountTotal - originalStateCountTotal) >= 2 * originalStateCountTotal) {
      return Float.NaN;
    }

    // i is now the row just past the lower white run, which is the end that centerFromEnd expects.
    return foundPatternCross(stateCount) ? centerFromEnd(stateCount, i) : Float.NaN;
  }

  /**
   * <p>This is called when a horizontal scan finds a possible pattern. It will
   * cross check with a vertical scan, and if successful either merge the result into a
   * matching candidate or remember it as a new candidate.</p>
   *
   * @param stateCount lengths of the white, black and white runs
   * @param i    row of the horizontal scan
   * @param j    column where the runs end
   * @return {@link AlignmentPattern} combined with a matching candidate, or null
   */
  public final AlignmentPattern handlePossibleCenter(int[] stateCount,
                                                     int i,
                                                     int j) {
    int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2];
    float centerJ = centerFromEnd(stateCount, j);
    // The vertical black run may be at most twice the horizontal one. The cast truncates the
    // column toward zero.
    float centerI = crossCheckVertical(i, (int) centerJ, stateCount[1] * 2, stateCountTotal);
    if (!Float.isNaN(centerI)) {
      // The mean of the three runs: [3, 4, 5] gives 4.0.
      float estimatedModuleSize = (float) (stateCount[0] + stateCount[1] + stateCount[2]) / 3.0f;
      for (AlignmentPattern center : candidates) {
        // Look for about the same center and module size:
        if (center.aboutEquals(estimatedModuleSize, centerI, centerJ)) {
          // The first matching candidate wins, and returning non-null here ends find() at once.
          return center.combineWith(centerI, centerJ, estimatedModuleSize);
        }
      }
      // No matching candidate yet; remember this one
      AlignmentPattern point = new AlignmentPattern(centerJ, centerI, estimatedModuleSize);
      candidates.add(point);
      // A non-null callback must also be a FoundPatternListener, or the cast throws
      // ClassCastException.
      if (resultPointCallback != null) {
        ((FoundPatternListener) resultPointCallback).onPatternFound(point);
      }
    }
    // Also returned when the vertical check fails, or when a new candidate was only remembered.
    return null;
  }
}
