/*
 * Reads the fields of one JSON object into a LayerData: name, position point, size, hidden flag
 * and a direction code. Keys are matched by their place in NAMES, and unknown keys are skipped
 * together with their values. reversed starts from the frameRate argument and is replaced when a
 * "d" key is present; in both cases the code 3 means reversed.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;

public class LayerParser{

    /**
     * Order matters: selectName returns an index into this list, and the switch cases 0 to 4
     * depend on it.
     */
    public static JsonReader2.FieldNames NAMES = JsonReader2.FieldNames.of("nm", "p", "s", "hd", "d");

    public static LayerData parse(
            JsonReader2 reader, LottieComposition composition, int frameRate) throws IOException {
        String layerName = null;
        AnimatablePoint<PointF, PointF> position = null;
        AnimatableSize scale = null;
        boolean reversed = frameRate == 3;
        boolean hidden = false;
        // The reader must already be inside the object, because no beginObject or endObject call
        // is made here.
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    layerName = reader.nextString();
                    break;
                case 1:
                    position = PointParser.parsePoint(reader, composition);
                    break;
                case 2:
                    scale = FloatValueParser.parseSize(reader, composition);
                    break;
                case 3:
                    hidden = reader.nextBoolean();
                    break;
                case 4:
                    reversed = reader.nextInt() == 3;
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        return new LayerData(layerName, position, scale, reversed, hidden);
    }
}
