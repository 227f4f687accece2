package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Finds a square or rectangular symbol with an L-shaped solid border, then samples it into a grid
 * of cells.
 */
public final class MatrixCornerDetector {

    public final BitMatrix image;
    /**
     * Finds the four candidate corners of the symbol in {@link #image}.
     */
    public final ImageCornerFinder detector;

    public MatrixCornerDetector(BitMatrix image) throws DetectionException {
        this.image = image;
        this.detector = new ImageCornerFinder(image);
    }

    /**
     * <p>Detects a code of square corner border in the image.</p>
     *
     * @return {@link DetectionResult} encapsulating results of detecting a code of square corner border
     * @throws DetectionException if no code of square corner border can be found
     */
    public DetectionResult detect() throws DetectionException {

        // find() must return at least four points. A-B, A-C, B-D and C-D are taken as the sides,
        // so A is opposite D and B is opposite C.
        ResultPoint2[] cornerPoints = detector.find();
        ResultPoint2 pointA = cornerPoints[0];
        ResultPoint2 pointB = cornerPoints[1];
        ResultPoint2 pointC = cornerPoints[2];
        ResultPoint2 pointD = cornerPoints[3];

        List<Transitions> transitions = new ArrayList<>(4);
        transitions.add(transitionsBetween(pointA, pointB));
        transitions.add(transitionsBetween(pointA, pointC));
        transitions.add(transitionsBetween(pointB, pointD));
        transitions.add(transitionsBetween(pointC, pointD));
        // Sort the sides by their transition count; the first two are taken as the sides of the L
        Collections.sort(transitions, new TransitionComparator());
        // A solid L side crosses few colour changes while the alternating sides cross many, so the
        // two lowest counts pick the L.
        Transitions lSideOne = transitions.get(0);
        Transitions lSideTwo = transitions.get(1);

        // Count how often each corner ends one of the two L sides
        Map<ResultPoint2, Integer> pointTransitionCount = new HashMap<>();
        incrementCount(pointTransitionCount, lSideOne.getFrom());
        incrementCount(pointTransitionCount, lSideOne.getTo());
        incrementCount(pointTransitionCount, lSideTwo.getFrom());
        incrementCount(pointTransitionCount, lSideTwo.getTo());

        ResultPoint2 maybeTopLeft = null;
        ResultPoint2 bottomLeft = null;
        ResultPoint2 maybeBottomRight = null;
        for (Map.Entry<ResultPoint2, Integer> entry : pointTransitionCount.entrySet()) {
            ResultPoint2 point = entry.getKey();
            Integer value = entry.getValue();
            // The corner shared by both L sides is the bottom-left one
            if (value.intValue() == 2) {
                bottomLeft = point;
            } else {
                // The two corners counted once arrive in HashMap order. sortCorners below settles
                // their roles.
                if (maybeTopLeft == null) {
                    maybeTopLeft = point;
                } else {
                    maybeBottomRight = point;
                }
            }
        }
        // Throws when the two lowest sides are opposite, not adjacent. Then no corner is counted
        // twice, so no bottom-left is found.
        if (maybeTopLeft == null || bottomLeft == null || maybeBottomRight == null) {
            throw DetectionException.getInstance();
        }

        // Order the three corners found on the L sides
        ResultPoint2[] corners = new ResultPoint2[]{maybeTopLeft, bottomLeft, maybeBottomRight};
        // The reads below assume the sorted array holds bottomRight, bottomLeft, topLeft in that
        // order.
        ResultPoint2.sortCorners(corners);

        ResultPoint2 bottomRight = corners[0];
        bottomLeft = corners[1];
        ResultPoint2 topLeft = corners[2];

        // The corner that lies on neither L side is the top-right one
        ResultPoint2 topRight;
        // After the check above the map holds three corners, so one of A to D is missing.
        if (!pointTransitionCount.containsKey(pointA)) {
            topRight = pointA;
        } else if (!pointTransitionCount.containsKey(pointB)) {
            topRight = pointB;
        } else if (!pointTransitionCount.containsKey(pointC)) {
            topRight = pointC;
        } else {
            topRight = pointD;
        }

        // Odd counts are rounded up and 2 is added, so both dimensions end even. For example, 15
        // becomes 16 then 18, and 14 becomes 16.
        int dimensionTop = transitionsBetween(topLeft, topRight).getTransitionCount();
        int dimensionRight = transitionsBetween(bottomRight, topRight).getTransitionCount();

        if ((dimensionTop & 0x01) == 1) {
            // it's odd, we have an error to correct
            dimensionTop += 1;
        }
        dimensionTop += 2;
        if ((dimensionRight & 0x01) == 1) {
            // it's odd, we have an error to correct
            dimensionRight += 1;
        }
        dimensionRight += 2;

        BitMatrix bits;
        ResultPoint2 correctedTopRight;

        // Square when each side is under 7/4 of the other, tested with integer products. For
        // example, top 10 and right 18 give 40 < 126 but 72 < 70 fails, so it is rectangular.
        if (dimensionTop * 4 < dimensionRight * 7 && dimensionRight * 4 < dimensionTop * 7) {
            // Sides are close enough in length: treat the symbol as square
            int dimension = Math.min(dimensionRight, dimensionTop);
            correctedTopRight = correctTopRightSquare(bottomLeft, bottomRight, topLeft, topRight, dimension);
            // If neither corrected candidate lies in the image, the uncorrected corner is used.
            if (correctedTopRight == null) {
                correctedTopRight = topRight;
            }
            // The longer re-measured side plus one, made even, with no +2 here. For example,
            // counts 16 and 15 give 17, rounded up to 18.
            int dimensionCorrected = Math.max(
                    transitionsBetween(topLeft, correctedTopRight).getTransitionCount(),
                    transitionsBetween(bottomRight, correctedTopRight).getTransitionCount()) + 1;
            if ((dimensionCorrected & 0x01) == 1) {
                // it's odd, we have an error to correct
                dimensionCorrected += 1;
            }

            bits = sampleGrid(image, topLeft, bottomLeft, bottomRight, correctedTopRight,
                    dimensionCorrected, dimensionCorrected);
        } else {
            correctedTopRight = correctTopRight(bottomLeft, bottomRight, topLeft, topRight, dimensionTop, dimensionRight);
            if (correctedTopRight == null) {
                correctedTopRight = topRight;
            }

            int dimensionTopCorrected = transitionsBetween(topLeft, correctedTopRight).getTransitionCount();
            int dimensionRightCorrected = transitionsBetween(bottomRight, correctedTopRight).getTransitionCount();

            if ((dimensionTopCorrected & 0x01) == 1) {
                // it's odd, we have an error to correct
                dimensionTopCorrected += 1;
            }
            if ((dimensionRightCorrected & 0x01) == 1) {
                // it's odd, we have an error to correct
                dimensionRightCorrected += 1;
            }

            bits = sampleGrid(image, topLeft, bottomLeft, bottomRight, correctedTopRight,
                    dimensionTopCorrected, dimensionRightCorrected);
        }

        return new DetectionResult(bits, new ResultPoint2[]{topLeft, bottomLeft, bottomRight, correctedTopRight});
    }

    /**
     * Estimates the top-right corner of a rectangular symbol from the other corners.
     * Returns null if neither candidate lies inside the image.
     */
    public ResultPoint2 correctTopRight(ResultPoint2 bottomLeft, ResultPoint2 bottomRight,
                                        ResultPoint2 topLeft, ResultPoint2 topRight, int dimensionTop, int dimensionRight) {

        // Module size is the opposite side's length divided by its module count. c1 pushes
        // topRight one module further along the top edge and c2 along the right edge.
        float corr = distance(bottomLeft, bottomRight) / (float) dimensionTop;
        int norm = distance(topLeft, topRight);
        // If the two points round to a distance of 0, this float division gives NaN or infinity.
        // That candidate then fails isInImage.
        float cos = (topRight.getX() - topLeft.getX()) / norm;
        float sin = (topRight.getY() - topLeft.getY()) / norm;

        ResultPoint2 c1 = new ResultPoint2(topRight.getX() + corr * cos, topRight.getY() + corr * sin);

        corr = distance(bottomLeft, topLeft) / (float) dimensionRight;
        norm = distance(bottomRight, topRight);
        cos = (topRight.getX() - bottomRight.getX()) / norm;
        sin = (topRight.getY() - bottomRight.getY()) / norm;

        ResultPoint2 c2 = new ResultPoint2(topRight.getX() + corr * cos, topRight.getY() + corr * sin);

        if (!isInImage(c1)) {
            if (isInImage(c2)) {
                return c2;
            }
            return null;
        }
        if (!isInImage(c2)) {
            return c1;
        }

        // Picks the candidate whose re-measured sides deviate least from the expected dimensions;
        // a tie keeps c1.
        int l1 = Math.abs(dimensionTop - transitionsBetween(topLeft, c1).getTransitionCount()) +
                Math.abs(dimensionRight - transitionsBetween(bottomRight, c1).getTransitionCount());
        int l2 = Math.abs(dimensionTop - transitionsBetween(topLeft, c2).getTransitionCount()) +
                Math.abs(dimensionRight - transitionsBetween(bottomRight, c2).getTransitionCount());

        if (l1 <= l2) {
            return c1;
        }
        return c2;
    }

    /**
     * Estimates the top-right corner of a square symbol from the other corners.
     * Returns null if neither candidate lies inside the image.
     */
    public ResultPoint2 correctTopRightSquare(ResultPoint2 bottomLeft, ResultPoint2 bottomRight,
                                              ResultPoint2 topLeft, ResultPoint2 topRight, int dimension) {

        float corr = distance(bottomLeft, bottomRight) / (float) dimension;
        int norm = distance(topLeft, topRight);
        float cos = (topRight.getX() - topLeft.getX()) / norm;
        float sin = (topRight.getY() - topLeft.getY()) / norm;

        ResultPoint2 c1 = new ResultPoint2(topRight.getX() + corr * cos, topRight.getY() + corr * sin);

        corr = distance(bottomLeft, topLeft) / (float) dimension;
        norm = distance(bottomRight, topRight);
        cos = (topRight.getX() - bottomRight.getX()) / norm;
        sin = (topRight.getY() - bottomRight.getY()) / norm;

        ResultPoint2 c2 = new ResultPoint2(topRight.getX() + corr * cos, topRight.getY() + corr * sin);

        if (!isInImage(c1)) {
            if (isInImage(c2)) {
                return c2;
            }
            return null;
        }
        if (!isInImage(c2)) {
            return c1;
        }

        // For a square, picks the candidate whose two sides have the closest transition counts; a
        // tie keeps c1.
        int l1 = Math.abs(transitionsBetween(topLeft, c1).getTransitionCount() - transitionsBetween(bottomRight, c1).getTransitionCount());
        int l2 = Math.abs(transitionsBetween(topLeft, c2).getTransitionCount() - transitionsBetween(bottomRight, c2).getTransitionCount());

        return l1 <= l2 ? c1 : c2;
    }

    /**
     * x may be 0 but y must be above 0, so row 0 counts as outside.
     */
    public boolean isInImage(ResultPoint2 point) {
        return point.getX() >= 0 && point.getX() < image.getWidth()
                && point.getY() > 0 && point.getY() < image.getHeight();
    }

    /**
     * Rounded to an int, so points under 0.5 apart give 0.
     */
    public static int distance(ResultPoint2 a, ResultPoint2 b) {
        return MathUtils.round(ResultPoint2.distance(a, b));
    }

    public static void incrementCount(Map<ResultPoint2, Integer> pointTransitionCount, ResultPoint2 point) {
        Integer currentValue = pointTransitionCount.get(point);
        pointTransitionCount.put(point, currentValue == null ? 1 : currentValue + 1);
    }

    /**
     * Samples the symbol area bounded by the four corners into a grid of the given size.
     *
     * @param dimensionX number of cells horizontally
     * @param dimensionY number of cells vertically
     * @return {@link BitMatrix} representing a matrix of white/black pixels
     * @throws DetectionException if the image can't be sampled
     */
    public static BitMatrix sampleGrid(BitMatrix image,
                                       ResultPoint2 topLeft,
                                       ResultPoint2 bottomLeft,
                                       ResultPoint2 bottomRight,
                                       ResultPoint2 topRight,
                                       int dimensionX, int dimensionY) throws DetectionException {
        // Maps cell centres, offset by 0.5, to the corners in TL, TR, BR, BL order on both sides,
        // so each cell is sampled at its middle.
        PerspectiveTransform transform = PerspectiveTransform.getInstance();
        return transform.transform(image,
                dimensionX, dimensionY,
                0.5f, 0.5f, dimensionX - 0.5f, 0.5f,
                dimensionX - 0.5f, dimensionY - 0.5f, 0.5f, dimensionY - 0.5f,
                topLeft.getX(), topLeft.getY(), topRight.getX(), topRight.getY(),
                bottomRight.getX(), bottomRight.getY(), bottomLeft.getX(), bottomLeft.getY());
    }

    /**
     * Counts the number of black/white transitions between two points, using something like Bresenham's algorithm.
     */
    public Transitions transitionsBetween(ResultPoint2 from, ResultPoint2 to) {
        // Casting truncates coordinates toward zero.
        int fromX = (int) from.getX();
        int fromY = (int) from.getY();
        int toX = (int) to.getX();
        int toY = (int) to.getY();
        // Steep lines swap x and y so the loop steps along the longer axis. Every image.get swaps
        // them back.
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        if (steep) {
            int temp = fromX;
            fromX = fromY;
            fromY = temp;
            temp = toX;
            toX = toY;
            toY = temp;
        }

        int dx = Math.abs(toX - fromX);
        int dy = Math.abs(toY - fromY);
        // An arithmetic shift, so an odd dx rounds toward minus infinity. For example, dx 5 gives
        // -3.
        int error = -dx >> 1;
        int ystep = fromY < toY ? 1 : -1;
        int xstep = fromX < toX ? 1 : -1;
        int transitions = 0;


        // The start pixel is read again on the first pass, so it can never count as a transition.
        // The end pixel toX is never read.
        boolean inBlack = image.get(steep ? fromY : fromX, steep ? fromX : fromY);
        for (int x = fromX, y = fromY; x != toX; x += xstep) {

            boolean isBlack = image.get(steep ? y : x, steep ? x : y);
            if (isBlack != inBlack) {
                transitions++;
                inBlack = isBlack;
            }

            error += dy;
            if (error > 0) {
                // Stops early once y has reached toY before x does.
                if (y == toY) {
                    break;
                }
                y += ystep;
                error -= dx;
            }
        }

        return new Transitions(from, to, transitions);
    }

    private static final class TransitionComparator implements Comparator<Transitions>, Serializable {

        @Override
        public int compare(Transitions o1, Transitions o2) {
            // Ascending by count. Counts are non-negative, so the difference cannot overflow.
            return o1.getTransitionCount() - o2.getTransitionCount();
        }
    }

    /**
     * Two points together with the number of black/white transitions between them.
     */
    private static final class Transitions {

        public final ResultPoint2 from;
        public final ResultPoint2 to;
        public final int transitions;

        public Transitions(ResultPoint2 from, ResultPoint2 to, int transitions) {
            this.from = from;
            this.to = to;
            this.transitions = transitions;
        }

        public ResultPoint2 getFrom() {
            return from;
        }

        public ResultPoint2 getTo() {
            return to;
        }

        public int getTransitionCount() {
            return transitions;
        }

        @Override
        public String toString() {
            return from + "/" + to + '/' + transitions;
        }
    }

}
