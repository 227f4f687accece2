/*
 * Reads the name/value pairs of one JSON object into a MergePaths. Keys "s", "e" and "o" become
 * float animations, "nm" becomes the name, "m" becomes a mode looked up from an integer id, and
 * "hd" becomes the hidden flag. Any other key is skipped.
 */
package unnamed;

import java.io.IOException;

public class TrimPathParser {
    /**
     * selectName returns the position of the matched key in this list, so "s" is 0 and "hd" is 5;
     * reordering the list requires reordering the switch cases too.
     */
    public static JsonReader2.FieldNames propertyKeys = ((JsonReader2.FieldNames) null)
            .of("s", "e", "o", "nm", "m", "hd");

    public static MergePaths parseTrimPath(JsonReader2 reader, LottieComposition
            composition) throws IOException {
        // A key that is absent leaves its value at null or false, so an object without "m" yields
        // a null mode.
        String name = null;
        MergePaths.MergePathsMode mode = null;
        FloatKeyframeAnimation start = null;
        FloatKeyframeAnimation end = null;
        FloatKeyframeAnimation offset = null;
        boolean hidden = false;
        while (reader.hasNext()) {
            switch (reader.selectName(propertyKeys)) {
                case 0:
                    start = FloatValueParser.parseFloat(reader, composition, false);
                    break;
                case 1:
                    end = FloatValueParser.parseFloat(reader, composition, false);
                    break;
                case 2:
                    offset = FloatValueParser.parseFloat(reader, composition, false);
                    break;
                case 3:
                    name = reader.nextString();
                    break;
                case 4:
                    mode = ((MergePaths.MergePathsMode) null).forId(reader.nextInt());
                    break;
                case 5:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    // Skipping the value of an unmatched key moves the reader on to the next name,
                    // so the loop can continue.
                    reader.skipValue();
            }
        }
        return new MergePaths(name, mode, start, end, offset, hidden);
    }
}
