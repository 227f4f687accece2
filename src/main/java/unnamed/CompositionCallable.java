/*
 * Wraps a request-cache load of an animation composition for the given key and URL in a Callable,
 * so the load runs only when call is invoked, on whatever thread invokes it.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public class CompositionCallable implements Callable<LottieResult<LottieComposition>> {
    public final Context context;
    public final String cacheKey;
    public final String url;

    public CompositionCallable(Context context, String cacheKey, String url) {
        this.context = context;
        this.cacheKey = cacheKey;
        this.url = url;
    }

    @Override
    public LottieResult<LottieComposition> call() {
        return RequestCache.loadComposition(context, cacheKey, url);
    }
}
