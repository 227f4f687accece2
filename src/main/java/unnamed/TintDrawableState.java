/*
 * Shareable constant state for a tint drawable wrapper: it holds the wrapped drawable's constant
 * state, a tint list and a tint mode, and builds new TintDrawableWrapper instances from itself.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class TintDrawableState extends Drawable.ConstantState {
    public int changingConfigurations;
    public Drawable.ConstantState drawableState;
    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode = TintDefaults.DEFAULT_TINT_MODE;

    /**
     * Copy constructor; for null input the fields keep their defaults: no tint list, the
     * TintDefaults mode, zero configurations and no drawable state.
     */
    public TintDrawableState(TintDrawableState tintDrawableState) {
        if (tintDrawableState != null) {
            this.changingConfigurations = tintDrawableState.changingConfigurations;
            this.drawableState = tintDrawableState.drawableState;
            this.tintList = tintDrawableState.tintList;
            this.tintMode = tintDrawableState.tintMode;
        }
    }

    @Override
    public Drawable newDrawable() {
        return newDrawable(null);
    }

    @Override
    public Drawable newDrawable(Resources resources) {
        // Both branches build the same wrapper from this state.
        return Build.VERSION.SDK_INT >= 21 ? new TintDrawableWrapper(this, resources) : new TintDrawableWrapper(this, resources);
    }

    @Override
    public int getChangingConfigurations() {
        int configurations = this.changingConfigurations;
        Drawable.ConstantState drawableState = this.drawableState;
        // Merges this state's own configuration flags with the wrapped state's by bitwise OR, for
        // example 0x1 and 0x4 give 0x5.
        return configurations | (drawableState != null ? drawableState.getChangingConfigurations() : 0);
    }

    public boolean hasDrawableState() {
        return this.drawableState != null;
    }
}
