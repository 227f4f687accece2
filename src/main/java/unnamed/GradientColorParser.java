package unnamed;

import android.graphics.Color;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a flat list of numbers. It holds pointCount groups of [position, red, green, blue], each
 * value in 0..1, and may be followed by [position, opacity] pairs.
 */
public class GradientColorParser implements ValueParser<GradientColor> {
  public int pointCount;

  public GradientColorParser(int pointCount) {
    this.pointCount = pointCount;
  }

  @Override public GradientColor parse(JsonReader2 reader, float scale) throws IOException {
    List<Float> array = new ArrayList<>();

    boolean inArray = reader.peek() == JsonReader2.JsonToken.BEGIN_ARRAY;
    if (inArray) {
      reader.beginArray();
    }
    while (reader.hasNext()) {
      array.add((float) reader.nextDouble());
    }
    if (inArray) {
      reader.endArray();
    }

    // -1 means the count is derived from the list length. The result is stored in the field, so
    // later parse calls reuse it. For example, 10 values give 2 color points, and the last 2
    // values become one opacity stop.
    if (pointCount == -1) {
      pointCount = array.size() / 4;
    }

    float[] positions = new float[pointCount];
    int[] colors = new int[pointCount];

    int r = 0;
    int g = 0;
    // The list must hold at least pointCount * 4 values, or get() throws. Channels scale by 255
    // and truncate, so 0.5 gives 127. Alpha stays 255 until opacity stops apply.
    for (int i = 0; i < pointCount * 4; i++) {
      int colorIndex = i / 4;
      double value = array.get(i);

      switch (i % 4) {
        case 0:
          positions[colorIndex] = (float) value;
          break;
        case 1:
          r = (int) (value * 255);
          break;
        case 2:
          g = (int) (value * 255);
          break;
        case 3:
          int b = (int) (value * 255);
          colors[colorIndex] = Color.argb(255, r, g, b);
          break;
        default:
          break;
      }
    }
    GradientColor gradientColor = new GradientColor(positions, colors);
    addOpacityStopsToGradientIfNeeded(gradientColor, array);
    return gradientColor;
  }

  /**
   * This cheks to see if there are opacity stops in the gradient array.
   * <p>
   * Even though they are never explicitly labeled as doing so, we have to try and detect if they exist.
   * The best hueristic we have right now is just to look at the total number of items in the array.
   * <p>
   * If there are opacity stops, apply them to the gradient.
   */
  public final void addOpacityStopsToGradientIfNeeded(GradientColor gradientColor, List<Float> array) {
    // startIndex is a multiple of 4, so even absolute indexes are stop positions and odd ones are
    // opacities.
    int startIndex = pointCount * 4;
    if (array.size() <= startIndex) {
      // No opacity stops.
      return;
    }

    int opacityStops = (array.size() - startIndex) / 2;
    double[] positions = new double[opacityStops];
    double[] opacities = new double[opacityStops];

    int opacityIndex = 0;
    for (int i = startIndex; i < array.size(); i++) {
      if (i % 2 == 0) {
        positions[opacityIndex] = array.get(i);
      } else {
        opacities[opacityIndex] = array.get(i);
        opacityIndex++;
      }
    }

    for (int i = 0; i < gradientColor.getSize(); i++) {
      int color = gradientColor.getColors()[i];
      color = Color.argb(
          interpolateOpacity(gradientColor.getPositions()[i], positions, opacities),
          Color.red(color), Color.green(color), Color.blue(color));
      gradientColor.getColors()[i] = color;
    }
  }

  /**
   * A position before the first stop clamps to the first opacity, and one past the last stop gives
   * the last opacity. A single stop skips the loop. For example, stops at 0 and 1 with opacities 0
   * and 1 give (int) (255 * 0.25) = 63 at 0.25.
   */
  public final int interpolateOpacity(double position, double[] positions, double[] opacities) {
    for (int i = 1; i < positions.length; i++) {
      double lastPosition = positions[i - 1];
      double thisPosition = positions[i];
      if (positions[i] >= position) {
        double progress = (position - lastPosition) / (thisPosition - lastPosition);
        return (int) (255 * KeyPathResolver.lerp(opacities[i - 1], opacities[i],
            KeyPathResolver.clamp(progress, 0.0, 1.0)));
      }
    }

    return (int) (255 * opacities[opacities.length - 1]);
  }
}
