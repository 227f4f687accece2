/*
 * Background job that loads a typeface for a font request. When loading yields a typeface, it
 * caches it under the given key, then returns the full result.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.util.concurrent.Callable;

public final class TypefaceLoadCallable implements Callable<TypefaceCompat2.FontResult> {
    public final String cacheKey;
    public final Context context;
    public final int id;
    public final FontQuery request;

    public TypefaceLoadCallable(Context context, FontQuery request, int id, String cacheKey) {
        this.context = context;
        this.request = request;
        this.id = id;
        this.cacheKey = cacheKey;
    }

    @Override // java.util.concurrent.Callable
    public TypefaceCompat2.FontResult call() throws Exception {
        TypefaceCompat2.FontResult typefaceResult = TypefaceCompat2.loadTypeface(this.context, this.request, this.id);
        Typeface typeface = typefaceResult.typeface;
        // A null typeface is not stored, so the cache holds only successful loads.
        if (typeface != null) {
            TypefaceCompat2.typefaceCache.put(this.cacheKey, typeface);
        }
        return typefaceResult;
    }
}
