/*
 * Reads a repeater object from JSON: its name, copy count, offset, transform and hidden flag, each
 * found by key, skipping any other keys. It builds a Repeater from what it found. Missing fields
 * stay null, and hidden stays false.
 */
package unnamed;

import java.io.IOException;

public class RepeaterParser {

  public static JsonReader2.FieldNames KEY_NAMES = JsonReader2.FieldNames.of("nm", "c", "o", "tr", "hd");

  public static Repeater parse(JsonReader2 reader, LottieComposition composition) throws IOException {
    String name = null;
    AnimatableTransform transform = null;
    AnimatableFloatValue copies = null;
    AnimatableFloatValue offset = null;
    boolean hd = false;

    while (reader.hasNext()) {
      // selectName gives the key's index in KEY_NAMES, so cases 0 to 4 follow the order nm, c, o,
      // tr, hd; reordering those names remaps the cases.
      switch (reader.selectName(KEY_NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          copies = FloatValueParser.parseFloat(reader, composition,false);
          break;
        case 2:
          offset = FloatValueParser.parseFloat(reader, composition,false);
          break;
        case 3:
          transform = TransformParser.parse(reader, composition);
          break;
        case 4:
          hd = reader.nextBoolean();
          break;
        default:
          reader.skipValue();
      }
    }

    return new Repeater(name, copies, offset, transform, hd);
  }
}
