/*
 * Reads one shape object from a Lottie-style JSON stream and hands it to the parser that matches
 * its "ty" string, returning that parser's model or null. Fields that come before "ty" are scanned
 * first, and only "d" is kept, as an int. The chosen parser then reads from the same open object.
 * Any fields it leaves are skipped before the object is closed.
 */
package unnamed;

import java.io.IOException;

public class ShapeDataParser {

  /**
   * Index 0 is "ty" and index 1 is "d", which matches the case labels in the scan below.
   */
  public static JsonReader2.FieldNames TYPE_FIELD_NAMES =
      JsonReader2.FieldNames.of("ty", "d");

  public static ShapeContentModel parseShape(
      JsonReader2 reader, LottieComposition composition) throws IOException {
    String type = null;
    // Used when no "d" field comes before "ty". Only the "el" branch reads it.
    int drawableType = 2;
    reader.beginObject();
    // stop reading fields once the type is known
    typeLoop:
    while (reader.hasNext()) {
      switch (reader.selectName(TYPE_FIELD_NAMES)) {
        case 0:
          type = reader.nextString();
          // Leaving the loop here keeps the reader just after the type, so the type-specific
          // parser continues with the remaining fields. A "d" placed after "ty" is never seen by
          // this scan.
          break typeLoop;
        case 1:
          drawableType = reader.nextInt();
          break;
        default:
          // Unmatched fields are skipped by name and then by value, so the scan keeps its place in
          // the stream.
          reader.skipName();
          reader.skipValue();
      }
    }

    // An object with no "ty" field yields null.
    if (type == null) {
      return null;
    }

    ShapeContentModel model = null;
    switch (type) {
      case "gr":
        model = ShapeItemParser.parse(reader, composition);
        break;
      case "st":
        model = ShapeStrokeParser.parse(reader, composition);
        break;
      case "gs":
        model = GradientStrokeParser.parse(reader, composition);
        break;
      case "fl":
        model = ShapeFillParser.parse(reader, composition);
        break;
      case "gf":
        model = GradientFillParser.parse(reader, composition);
        break;
      case "tr":
        model = TransformParser.parse(reader, composition);
        break;
      case "sh":
        model = ShapePathParser.parse(reader, composition);
        break;
      case "el":
        model = LayerParser.parse(reader, composition, drawableType);
        break;
      case "rc":
        model = RectangleParser.parse(reader, composition);
        break;
      case "tm":
        model = TrimPathParser.parseTrimPath(reader, composition);
        break;
      case "sr":
        model = PolystarParser.parse(reader, composition);
        break;
      case "mm":
        model = MergePathsParser.parse(reader);
        composition.addWarning("Animation contains merge paths. Merge paths are only " +
            "supported on KitKat+ and must be manually enabled by calling " +
            "enableMergePathsForKitKatAndAbove().");
        break;
      case "rp":
        model = ShapeLayerParser.parseShapeLayer(reader, composition);
        break;
      default:
        // An unknown type is only logged. The model stays null and the object's remaining fields
        // are skipped below.
        LogUtils.logInfo("Unknown shape type " + type);
    }

    // Drains any fields the chosen parser did not read, so endObject reaches this object's end
    // whichever branch ran.
    while (reader.hasNext()) {
      reader.skipValue();
    }
    reader.endObject();
    return model;
  }
}
