/*
 * Reads one font character object from a JSON stream into a CharacterModel. Each name is matched
 * against FONT_NAMES, whose order fixes the switch indexes: 0 ch, 1 size, 2 w, 3 style, 4 fFamily,
 * 5 data. Inside data, only the shapes array is read, and each element is parsed with
 * ShapeDataParser. Unknown names are skipped along with their values. Fields missing from the JSON
 * keep their defaults of 0 or null.
 */
package unnamed;

import com.airbnb.lottie.model.content.ShapeGroup;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 字体解析
 */
public class FontParser {
    /**
     * Reordering these names shifts the indexes that selectName returns, which breaks the case
     * numbers in parseFont.
     */
    public static final JsonReader2.FieldNames FONT_NAMES = JsonReader2.FieldNames.of(
            "ch", "size", "w", "style", "fFamily", "data");
    public static final JsonReader2.FieldNames SHAPE_NAMES = JsonReader2.FieldNames.of("shapes");

    public static CharacterModel parseFont(JsonReader2 reader, AnimationComposition composition) throws IOException {
        char character = 0;
        double size = 0;
        double width = 0;
        String style = null;
        String fontFamily = null;

        List<ShapeGroup> shapes = new ArrayList<>();

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(FONT_NAMES)) {
                case 0:
                    // Only the first char of ch is kept. An empty string throws
                    // StringIndexOutOfBoundsException.
                    character = reader.nextString().charAt(0);
                    break;
                case 1:
                    size = reader.nextDouble();
                    break;
                case 2:
                    width = reader.nextDouble();
                    break;
                case 3:
                    style = reader.nextString();
                    break;
                case 4:
                    fontFamily = reader.nextString();
                    break;
                case 5:
                    reader.beginObject();
                    while (reader.hasNext()) {
                        switch (reader.selectName(SHAPE_NAMES)) {
                            case 0:
                                reader.beginArray();
                                // Each parsed shape is cast to ShapeGroupModel before it is added,
                                // so any other shape type here throws ClassCastException.
                                while (reader.hasNext()) {
                                    ((List) shapes).add((ShapeGroupModel) ShapeDataParser.parseShape(reader, composition));
                                }
                                reader.endArray();
                                break;
                            default:
                                reader.skipName();
                                reader.skipValue();
                        }
                    }
                    reader.endObject();
                    break;
                default:
                    // The unmatched name and its value are both consumed, so the loop stays
                    // aligned with the next name.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();

        return new CharacterModel((List) shapes, character, size, width, style, fontFamily);
    }
}
