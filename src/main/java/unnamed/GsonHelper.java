package unnamed;

import com.google.gson.Gson;

/**
 * One shared Gson for parsing and writing JSON outside the network layer.
 */
public class GsonHelper {
    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }

    public static Gson getInstance() {
        return GSON;
    }

    /** Parses json into an object of cls. */
    public static <T> T fromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }
}
