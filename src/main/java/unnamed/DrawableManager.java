/*
 * Process-wide singleton that lazily builds a TintDrawableManager with a TintHandler added. It
 * forwards drawable, color state list and cache calls to that delegate. Tinting and filter lookups
 * are static and go straight to TintDrawableManager.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class DrawableManager {
    public static DrawableManager instance;

    public TintDrawableManager delegate;

    /**
     * Returned by getDefaultMode.
     */
    public static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;

    public static PorterDuff.Mode getDefaultMode() {
        return DEFAULT_TINT_MODE;
    }

    /**
     * Locks on the class, so repeated or concurrent calls create only one instance and one
     * delegate; later calls do nothing.
     */
    public static synchronized void initialize() {
        if (instance == null) {
            instance = new DrawableManager();
            instance.delegate = TintDrawableManager.newInstance();
            instance.delegate.addHandler(new TintHandler());
        }
    }

    /**
     * Also locks on the class, so a caller here waits until initialize has added the handler.
     */
    public static synchronized DrawableManager getInstance() {
        if (instance == null) {
            initialize();
        }
        return instance;
    }

    /**
     * The instance methods lock the DrawableManager object, so calls into the shared delegate run
     * one at a time.
     */
    public synchronized Drawable getDrawable(Context context, int resourceId) {
        return delegate.getDrawable(context, resourceId);
    }

    public synchronized Drawable getDrawableIfKnown(Context context, int resourceId, boolean failIfNotKnown) {
        return delegate.getDrawableIfKnown(context, resourceId, failIfNotKnown);
    }

    public synchronized void clearCache(Context context) {
        delegate.clearCache(context);
    }

    public synchronized ColorStateList getColorStateList(Context context, int color) {
        return delegate.getColorStateList(context, color);
    }

    public static void tintDrawable(Drawable drawable, TintInfo tint, int[] stateSet) {
        TintDrawableManager.tintDrawable(drawable, tint, stateSet);
    }

    /**
     * Locks on the class rather than the instance, so it does not wait on drawable or cache calls
     * that hold the instance lock.
     */
    public static synchronized PorterDuffColorFilter getTintFilter(int color, PorterDuff.Mode mode) {
        return TintDrawableManager.getTintFilter(color, mode);
    }

}
