/*
 * Shared LRU cache of up to 20 Lottie compositions keyed by string, reached through INSTANCE or
 * getInstance.
 */
package unnamed;

import androidx.collection.LruCache;
import com.airbnb.lottie.LottieComposition;

public class CompositionCache {
    public static final CompositionCache INSTANCE = new CompositionCache();

    public static CompositionCache getInstance() {
        return INSTANCE;
    }

    public final LruCache<String, LottieComposition> cache = new LruCache<>(20);

    public LottieComposition get(String cacheKey) {
        // LruCache rejects null keys with NullPointerException, so a null key is treated as a miss
        // here and as a no-op in put.
        if (cacheKey == null) {
            return null;
        }
        return cache.get(cacheKey);
    }

    public void put(String cacheKey, LottieComposition composition) {
        if (cacheKey == null) {
            return;
        }
        cache.put(cacheKey, composition);
    }
}
