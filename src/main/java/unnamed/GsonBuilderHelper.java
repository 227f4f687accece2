package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Builds the Gson of the network layer (ApiFactory): registerAdapters, then configure, then
 * build. The number adapters read an empty string, which the server sends for a missing number,
 * as 0; null stays null for boxed numbers and is 0 for primitives.
 */
public class GsonBuilderHelper {
    public final GsonBuilder builder = new GsonBuilder();

    /** Registers the lenient number adapters for int, long and double. */
    public void registerAdapters() {
        builder.registerTypeAdapter(Integer.class, new NumberAdapter(0, true));
        builder.registerTypeAdapter(int.class, new NumberAdapter(0, false));
        builder.registerTypeAdapter(Long.class, new NumberAdapter(1, true));
        builder.registerTypeAdapter(long.class, new NumberAdapter(1, false));
        builder.registerTypeAdapter(Double.class, new NumberAdapter(2, true));
        builder.registerTypeAdapter(double.class, new NumberAdapter(2, false));
    }

    /** Accepts lenient JSON and keeps characters such as '=' and '<' unescaped. */
    public void configure() {
        builder.setLenient().disableHtmlEscaping();
    }

    public Gson build() {
        return builder.create();
    }

    /** Reads a JSON number or numeric string as int (kind 0), long (1) or double (2). */
    public static class NumberAdapter extends TypeAdapter<Number> {
        public final int kind;
        public final boolean boxed;

        public NumberAdapter(int kind, boolean boxed) {
            this.kind = kind;
            this.boxed = boxed;
        }

        @Override
        public void write(JsonWriter out, Number value) throws IOException {
            out.value(value);
        }

        @Override
        public Number read(JsonReader in) throws IOException {
            String text;
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                if (boxed) {
                    return null;
                }
                text = "";
            } else {
                text = in.nextString().trim();
            }
            try {
                switch (kind) {
                    case 0:
                        return text.isEmpty() ? 0 : (int) Double.parseDouble(text);
                    case 1:
                        return text.isEmpty() ? 0L : parseLong(text);
                    default:
                        return text.isEmpty() ? 0d : Double.parseDouble(text);
                }
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }
        }

        private static long parseLong(String text) {
            try {
                return Long.parseLong(text);
            } catch (NumberFormatException e) {
                return (long) Double.parseDouble(text);
            }
        }
    }
}
