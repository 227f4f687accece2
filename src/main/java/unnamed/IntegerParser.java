/*
 * Reads a JSON number as a float, scales it and rounds to the nearest Integer; for example 2.4
 * with scale 1.5 gives 3.6, returned as 4.
 */
package unnamed;

import java.io.IOException;

public class IntegerParser implements ValueParser<Integer> {
    public static final IntegerParser INSTANCE = new IntegerParser();

    @Override
    public Integer parse(JsonReader2 reader, float scale) throws IOException {
        return Math.round(JsonReadUtils.readFloat(reader) * scale);
    }
}
