/*
 * Reads one JSON object of text properties into a ShapeData. It takes the text, font, size,
 * justification, tracking, line height, baseline shift, colours, stroke width and stroke ordering
 * from short keys. Each field starts at a default and is overwritten when its key appears. Unknown
 * keys are skipped, so key order and extra keys do not matter.
 */
package unnamed;

import java.io.IOException;

public class TextLayerParser implements ValueParser<ShapeData> {
  public static final TextLayerParser INSTANCE = new TextLayerParser();
  /**
   * The order sets the index that selectName returns. "t" is 0 and fills text, and "of" is 10 and
   * fills strokeOverFill, matching the cases below.
   */
  public static final FieldNames NAMES =
      FieldNames.of("t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of");

  @Override
  public ShapeData parse(JsonReader2 reader, float scale) throws IOException {
    String text = null;
    String fontName = null;
    float fontSize = 0f;
    // Defaults when a key is absent: centre justification, zero for sizes, tracking and colours,
    // and stroke drawn over fill.
    ShapeData.Justification justification = ShapeData.Justification.CENTER;
    int tracking = 0;
    float lineHeight = 0f;
    float baselineShift = 0f;
    int fillColor = 0;
    int strokeColor = 0;
    float strokeWidth = 0;
    boolean strokeOverFill = true;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          text = reader.nextString();
          break;
        case 1:
          fontName = reader.nextString();
          break;
        case 2:
          fontSize = (float) reader.nextDouble();
          break;
        case 3:
          int justificationInt = reader.nextInt();
          // Only indices from 0 up to CENTER's ordinal are looked up in values(). Anything else,
          // such as -1, becomes CENTER.
          if (justificationInt > ShapeData.Justification.CENTER.ordinal() || justificationInt < 0) {
            justification = ShapeData.Justification.CENTER;
          } else {
            justification = ShapeData.Justification.values()[justificationInt];
          }
          break;
        case 4:
          tracking = reader.nextInt();
          break;
        case 5:
          lineHeight = (float) reader.nextDouble();
          break;
        case 6:
          baselineShift = (float) reader.nextDouble();
          break;
        case 7:
          // Colours are read by JsonUtils.readColor, not by a plain numeric read.
          fillColor = JsonUtils.readColor(reader);
          break;
        case 8:
          strokeColor = JsonUtils.readColor(reader);
          break;
        case 9:
          strokeWidth = (float) reader.nextDouble();
          break;
        case 10:
          strokeOverFill = reader.nextBoolean();
          break;
        default:
          // An unmatched name is not consumed by selectName here, so both the name and its value
          // are skipped to keep the reader in step.
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();

    return new ShapeData(text, fontName, fontSize, justification, tracking, lineHeight,
        baselineShift, fillColor, strokeColor, strokeWidth, strokeOverFill);
  }
}
