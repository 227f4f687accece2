/*
 * Reads a color written as three or four numbers, either bare or wrapped in a JSON array, and
 * packs it into an Android ARGB int.
 */
package unnamed;

import android.graphics.Color;

import java.io.IOException;

public class ColorParser implements ValueParser<Integer> {
  public static final ColorParser INSTANCE = new ColorParser();

  @Override
  public Integer parse(JsonReader2 reader, float scale) throws IOException {
    boolean isArray = reader.peek() == JsonReader2.JsonToken.BEGIN_ARRAY;
    if (isArray) {
      reader.beginArray();
    }

    double r = reader.nextDouble();
    double g = reader.nextDouble();
    double b = reader.nextDouble();
    double a = 1;
    if (reader.peek() == JsonReader2.JsonToken.NUMBER) {
      a = reader.nextDouble();
    }

    if (isArray) {
      reader.endArray();
    }

    // If red, green and blue are all at most 1, they are read as fractions and scaled to 0-255,
    // and alpha is scaled only when it is also at most 1. For example, [1, 0.5, 0] gives 255, 127,
    // 0 with alpha 255.
    if (r <= 1 && g <= 1 && b <= 1) {
      r *= 255;
      g *= 255;
      b *= 255;
      // Android color values for alpha are 0-255
      if (a <= 1) {
        a *= 255;
      }
    }

    return Color.argb((int) a, (int) r, (int) g, (int) b);
  }
}
