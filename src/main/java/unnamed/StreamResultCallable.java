package unnamed;

import java.io.InputStream;
import java.util.concurrent.Callable;

/**
 * Produces the result for the given stream and cache key when called.
 */
public class StreamResultCallable implements Callable<LottieResult<LottieComposition>> {

    public final InputStream stream;
    public final String cacheKey;

    public StreamResultCallable(InputStream stream, String cacheKey) {
        this.stream = stream;
        this.cacheKey = cacheKey;
    }

    @Override
    public LottieResult<LottieComposition> call() {
        return RequestCache.fromInputStreamSync(stream, cacheKey);
    }
}
