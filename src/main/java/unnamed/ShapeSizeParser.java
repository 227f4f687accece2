/*
 * Reads a JSON value of two numbers, bare or wrapped in an array, into a TransformData converted
 * from percent and scaled.
 */
package unnamed;

import java.io.IOException;

public class ShapeSizeParser implements ValueParser<TransformData> {
    public static final ShapeSizeParser PARSER = new ShapeSizeParser();

    @Override
    public TransformData parse(JsonReader2 jsonReader, float scale) throws IOException {
        boolean isArray = jsonReader.peek() == JsonReader2.Token.BEGIN_ARRAY;
        if (isArray) {
            jsonReader.beginArray();
        }
        float scaleX = (float) jsonReader.nextDouble();
        float scaleY = (float) jsonReader.nextDouble();
        while (jsonReader.hasNext()) {
            jsonReader.skipValue();
        }
        if (isArray) {
            jsonReader.endArray();
        }
        // Each value is a percentage times scale: [50, 200] with scale 2 gives 1.0 and 4.0, and
        // any extra entries, such as a third number, were skipped first.
        return new TransformData((scaleX / 100.0f) * scale, (scaleY / 100.0f) * scale);
    }
}
