/*
 * Tracks tint state for one view's background and reapplies it to the current background drawable
 * after each change. Two TintInfo records feed the result: backgroundTint, filled by the public
 * tint list and mode setters, and internalTint, derived from the background resource through
 * DrawableManager. loadFromAttributes derives internalTint from the styled background resource and
 * passes the styled tint and mode to ViewCompat. Every path ends in applySupportBackgroundTint,
 * which first tries the tint ViewCompat reports for the view, then backgroundTint, then
 * internalTint.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.R;

public class BackgroundTintHelper {
    public final View view;
    /**
     * -1 means no background resource is recorded; setBackgroundResource stores the id and
     * onSetBackgroundDrawable returns it to -1.
     */
    public int backgroundResId = -1;
    /**
     * Created on the first tint list or mode setter call; no method here sets it back to null, so
     * from then on it takes precedence over internalTint in applySupportBackgroundTint.
     */
    public TintInfo backgroundTint;
    /**
     * Scratch record reused by applyFrameworkTint, so only the first call allocates it.
     */
    public TintInfo tmpTintInfo;
    public final DrawableManager drawableManager;

    /**
     * Tint derived from the background resource; null whenever the resource yields no color state
     * list or a plain drawable was set.
     */
    public TintInfo internalTint;

    public BackgroundTintHelper(View view) {
        this.view = view;
        drawableManager = DrawableManager.getInstance();
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        final StyledAttributes a = StyledAttributes.obtain(view.getContext(), attrs,
                R.styleable.ViewBackgroundHelper, defStyleAttr, 0);

        try {
            if (a.hasValue(R.styleable.ViewBackgroundHelper_android_background)) {
                // A missing or non-resource value gives -1, and the same id is then looked up as a
                // color state list; only a non-null result becomes the internal tint.
                backgroundResId = a.getResourceId(
                        R.styleable.ViewBackgroundHelper_android_background, -1);
                ColorStateList tint = drawableManager
                        .getColorStateList(view.getContext(), backgroundResId);
                if (tint != null) {
                    setInternalBackgroundTint(tint);
                }
            }
            if (a.hasValue(R.styleable.ViewBackgroundHelper_backgroundTint)) {
                ViewCompat.a(view,
                        a.getColorStateList(R.styleable.ViewBackgroundHelper_backgroundTint));
            }
            if (a.hasValue(R.styleable.ViewBackgroundHelper_backgroundTintMode)) {
                // The mode is read as an int with -1 when absent, and parseTintMode gets null as
                // its fallback.
                ViewCompat.a(view,
                        TintModeUtils.parseTintMode(a.getInt(R.styleable.ViewBackgroundHelper_backgroundTintMode, -1),
                                null));
            }
        } finally {
            // Recycling in finally returns the attributes even when a lookup throws.
            a.recycle();
        }
    }

    public void setBackgroundResource(int resId) {
        // With no DrawableManager the internal tint is cleared instead of looked up.
        backgroundResId = resId;
        // Update the default background tint
        setInternalBackgroundTint(drawableManager != null
                ? drawableManager.getColorStateList(view.getContext(), resId)
                : null);
        applySupportBackgroundTint();
    }

    public void onSetBackgroundDrawable(Drawable background) {
        // We need to remove any possible selectable background resource/tint
        backgroundResId = -1;
        // Clearing internalTint also turns off the ViewCompat branch in
        // applySupportBackgroundTint, leaving backgroundTint as the only source for the new
        // drawable.
        setInternalBackgroundTint((ColorStateList) null);
        applySupportBackgroundTint();
    }

    public void setBackgroundTintList(ColorStateList tint) {
        if (backgroundTint == null) {
            backgroundTint = new TintInfo();
        }
        // Only fields a and d change, so a mode set earlier through setBackgroundTintMode is kept.
        backgroundTint.a = tint;
        backgroundTint.d = true;

        applySupportBackgroundTint();
    }

    public ColorStateList getBackgroundTintList() {
        // Returns null until a setter has created backgroundTint.
        return backgroundTint != null ? backgroundTint.a : null;
    }

    public void setBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (backgroundTint == null) {
            backgroundTint = new TintInfo();
        }
        backgroundTint.b = tintMode;
        backgroundTint.c = true;

        applySupportBackgroundTint();
    }

    public PorterDuff.Mode getBackgroundTintMode() {
        return backgroundTint != null ? backgroundTint.b : null;
    }

    /**
     * With no background nothing happens. Example: with internalTint set and ViewCompat reporting
     * a tint list, that list is applied and the method returns; with internalTint set but
     * ViewCompat reporting neither list nor mode, backgroundTint is used if present, otherwise
     * internalTint.
     */
    public void applySupportBackgroundTint() {
        Drawable background = view.getBackground();

        if (background != null) {
            if (hasInternalBackgroundTint()) {
                if (applyFrameworkTint(background)) {
                    // The drawable was successfully tinted. We can return.
                    return;
                }
            }
            if (backgroundTint != null) {
                DrawableManager.tintDrawable(background, backgroundTint, view.getDrawableState());
            } else if (internalTint != null) {
                DrawableManager.tintDrawable(background, internalTint, view.getDrawableState());
            }
        }
    }

    public void setInternalBackgroundTint(ColorStateList tintList) {
        // A null list drops the whole record rather than keeping an empty one, and that null is
        // what hasInternalBackgroundTint tests.
        if (tintList != null) {
            if (internalTint == null) {
                internalTint = new TintInfo();
            }
            internalTint.a = tintList;
            internalTint.d = true;
        } else {
            internalTint = null;
        }

        applySupportBackgroundTint();
    }

    /**
     * Returns whether an internal background tint is set.
     */
    public final boolean hasInternalBackgroundTint() {
        final int sdk = Build.VERSION.SDK_INT;
        return (internalTint != null);
    }

    /**
     * The scratch record goes through info.a() before each use, then takes whatever list and mode
     * ViewCompat reports for the view; it tints and returns true only when at least one was found,
     * otherwise it leaves the drawable untouched and returns false.
     */
    public final boolean applyFrameworkTint(Drawable background) {
        if (tmpTintInfo == null) {
            tmpTintInfo = new TintInfo();
        }
        final TintInfo info = tmpTintInfo;
        info.a();

        final ColorStateList tintList = ViewCompat.g(view);
        if (tintList != null) {
            info.d = true;
            info.a = tintList;
        }
        final PorterDuff.Mode mode = ViewCompat.h(view);
        if (mode != null) {
            info.c = true;
            info.b = mode;
        }
        if (info.d || info.c) {
            DrawableManager.tintDrawable(background, info, view.getDrawableState());
            return true;
        }
        return false;
    }
}
