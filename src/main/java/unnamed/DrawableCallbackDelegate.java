/*
 * Drawable callback that forwards invalidation and scheduling requests to the owning wrapper
 * drawable, so the wrapper redraws and schedules as itself. The drawable passed to each method is
 * not used.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class DrawableCallbackDelegate implements Drawable.Callback {
    public final WrapperDrawable owner;
public DrawableCallbackDelegate(WrapperDrawable drawableWrapperCompat) {
        this.owner = drawableWrapperCompat;
    }
    @Override
    public void invalidateDrawable(Drawable who) {
        this.owner.invalidateSelf();
    }
    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        this.owner.scheduleSelf(what, when);
    }
    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        this.owner.unscheduleSelf(what);
    }
}
