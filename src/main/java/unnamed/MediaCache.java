package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * In-memory store of picked media for the running app, by key.
 */
public class MediaCache {
    private static final MediaCache INSTANCE = new MediaCache();

    public final Map<String, Object> media = new HashMap<>();

    public static MediaCache getInstance() {
        return INSTANCE;
    }

    public void put(String key, Object value) {
        media.put(key, value);
    }
}
