/*
 * Reads one shape group from a streaming JSON reader: "nm" gives the name, "hd" the hidden flag
 * and "it" an array of child shapes, each parsed by ShapeDataParser, while other keys are skipped.
 * Children that parse to null are left out, and the rest keep their array order.
 */
package unnamed;

import com.airbnb.lottie.model.content.ContentModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ShapeItemParser {
    public static JsonReader2.FieldNames NAMES = JsonReader2.FieldNames.of("nm", "hd", "it");

    public static ShapeGroup parse(JsonReader2 reader, LottieComposition composition) throws IOException {
        String name = null;
        boolean hidden = false;
        List<ContentModel> items = new ArrayList<>();

        // No beginObject or endObject happens here, so the caller must open and close the
        // surrounding object.
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    hidden = reader.nextBoolean();
                    break;
                case 2:
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ShapeContentModel newItem = ShapeDataParser.parseShape(reader, composition);
                        if (newItem != null) {
                            ((List) items).add(newItem);
                        }
                    }
                    reader.endArray();
                    break;
                default:
                    reader.skipValue();
            }
        }

        return new ShapeGroup(name, (List) items, hidden);
    }
}
