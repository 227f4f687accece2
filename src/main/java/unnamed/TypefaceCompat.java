package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;

/**
 * Helper for accessing features in {@link Typeface}.
 */
public class TypefaceCompat {

    /**
     * Chosen once, when the class loads.
     */
    public static Mh IMPL;
    // Typefaces keyed by their resource uid.
    public static final rg<String, Typeface> typefaceCache = new rg<>(16);

    static {
        // API 28 and up uses Kh and 26 and up uses Jh. 24 and up uses Ih only if Ih.a() returns
        // true; everything else uses Hh.
        if (Build.VERSION.SDK_INT >= 28) {
            IMPL = new Kh();
        } else if (Build.VERSION.SDK_INT >= 26) {
            IMPL = new Jh();
        } else if (Build.VERSION.SDK_INT >= 24
                && Ih.a()) {
            IMPL = new Ih();
        } else {
            IMPL = new Hh();
        }
    }

    /**
     * Creates a {@link Typeface} which is styled to produce the attributes specified (bold and/or
     * italic)
     * @param context Context, must not be null
     * @param typeface The base {@link Typeface} to be used
     * @param style The style required, bold and/or italic
     */
    public static Typeface createFromFamily(Context context, Typeface typeface, int style) {
        // context is only checked here; a null context throws even though Typeface.create does not
        // use it.
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }
        return Typeface.create(typeface, style);
    }

    /**
     * Looks up the cached Typeface for the given resource.
     */
    public static Typeface getCachedTypeface(Resources resources, int id, int style) {
        return typefaceCache.b(createResourceUid(resources, id, style));
    }

    /**
     * Joins the package name, id and style with dashes, e.g. "pkg-2131230720-1". Style is part of
     * the key so each style of one id is cached separately.
     */
    public static String createResourceUid(Resources resources, int id, int style) {
        return resources.getResourcePackageName(id) + "-" + id + "-" + style;
    }

    /**
     * Creates a {@link Typeface} from a font resource entry and caches it under the resource id.
     *
     * @param context A {@link Context} instance
     * @param entry The font resource entry
     * @param resources The resources the font belongs to
     * @param id The resource id to load from, only used as a cache key
     * @param style The typeface style value to load with the returned {@link Typeface}
     * @param fontCallback Callback notified of the result, may be null
     * @param callbackHandler A handler where the callback will be invoked.
     */
    public static Typeface createFromFontInfo(
            Context context, xh.a entry,
            Resources resources, int id, int style,
            Ch.a fontCallback,
            Handler callbackHandler, boolean isRequestFromLayoutInflator) {
        Typeface typeface;
        if (entry instanceof xh.d) {
            xh.d providerEntry = (xh.d) entry;
            // For layout inflation, blocking depends on the entry's a() being 0. Otherwise the
            // call blocks only when there is no callback to receive an async result.
            boolean isBlocking = isRequestFromLayoutInflator
                    ? providerEntry.a() == 0
                    : fontCallback == null;
            // The entry's timeout applies only to layout inflation; other requests pass -1.
            int timeout = isRequestFromLayoutInflator ? providerEntry.c()
                    : -1;
            typeface = ii.a(context, providerEntry.b(),
                    fontCallback, callbackHandler, isBlocking, timeout, style);
        } else {
            typeface = IMPL.a(context,
                    (xh.b) entry, resources, style);
            // For non-provider entries the callback is notified right after loading, with the
            // typeface or the code -3 on failure.
            if (fontCallback != null) {
                if (typeface != null) {
                    fontCallback.a(typeface, callbackHandler);
                } else {
                    fontCallback.a(-3, callbackHandler);
                }
            }
        }
        // Only successful loads are cached, so a failed resource is loaded again on the next
        // request.
        if (typeface != null) {
            // Cache the typeface under its resource uid
            typefaceCache.a(createResourceUid(resources, id, style), typeface);
        }

        return typeface;
    }

    /**
     * Creates a {@link Typeface} from a font file resource and caches it under the resource id.
     *
     * @param context A {@link Context} instance
     * @param resources The resources the font belongs to
     * @param id The resource id to load from, used as a cache key
     * @param path Path of the font
     * @param style target style what the font should display.
     * @return A {@link Typeface} instance
     */
    public static Typeface createFromResourcesFile(Context context,
            Resources resources, int id, String path, int style) {
        // Cached under the same key as createFromFontInfo; a null result is not cached.
        Typeface typeface = IMPL.a(context, resources, id, path, style);
        if (typeface != null) {
            String resourceUid = createResourceUid(resources, id, style);
            typefaceCache.a(resourceUid, typeface);
        }
        return typeface;
    }

    /**
     * Creates a typeface object from the given fonts.
     */
    public static Typeface createFromFontFiles(Context context,
            CancellationSignal cancellationSignal,
            ii.b[] fonts, int style) {
        // Unlike the resource-based methods, the result is not cached.
        return IMPL.a(context, cancellationSignal, fonts, style);
    }
}
