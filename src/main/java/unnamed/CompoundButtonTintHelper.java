/*
 * Manages the button-drawable tint of one CompoundButton. It reads the button drawable, tint and
 * tint mode from XML attributes, and stores tint values set in code. Each setter records its value
 * and a has-flag, then calls applyTint. applyTint wraps and mutates the current button drawable,
 * tints it, and sets it back on the view. The view is fixed at construction.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.R;

public class CompoundButtonTintHelper {
    public final CompoundButton view;
    public ColorStateList buttonTint = null;
    public PorterDuff.Mode buttonTintMode = null;
    /**
     * The has-flags separate "never set" from "set to null": once a setter has run, even a null
     * tint or mode is applied.
     */
    public boolean hasTint = false;
    public boolean hasTintMode = false;
    /**
     * Alternates on each toggleRefresh call; true means the most recent call applied the tint.
     */
    public boolean refreshPending;

    public CompoundButtonTintHelper(CompoundButton view) {
        this.view = view;
    }

    /**
     * Attributes are resolved against the CompoundButton styleable, with defStyleAttr supplying
     * defaults and no default style resource.
     */
    public void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs,
                R.styleable.CompoundButton,
                defStyleAttr, 0);
        try {
            boolean useDefaultDrawable = false;
            // The buttonCompat drawable takes priority; if it is absent, zero, or its resource
            // cannot be found, the android:button drawable is tried next.
            if (a.hasValue(R.styleable.CompoundButton_buttonCompat)) {
                int resId = a.getResourceId(R.styleable.CompoundButton_buttonCompat, 0);
                if (resId != 0) {
                    try {
                        view.setButtonDrawable(ResourceDrawables.getDrawable(view.getContext(), resId));
                        useDefaultDrawable = true;
                    } catch (Resources.NotFoundException ignored) {
                    }
                }
            }
            if (!useDefaultDrawable && a.hasValue(R.styleable.CompoundButton_android_button)) {
                int resid = a.getResourceId(R.styleable.CompoundButton_android_button, 0);
                if (resid != 0) {
                    view.setButtonDrawable(ResourceDrawables.getDrawable(view.getContext(), resid));
                }
            }
            // Tint and mode read from XML go to CompoundButtonUtils rather than straight into this
            // helper's fields.
            if (a.hasValue(R.styleable.CompoundButton_buttonTint)) {
                CompoundButtonUtils.setButtonTintList(view, a.getColorStateList(R.styleable.CompoundButton_buttonTint));
            }
            if (a.hasValue(R.styleable.CompoundButton_buttonTintMode)) {
                // parseTintMode receives -1 when no int can be read, and null as its fallback
                // mode.
                CompoundButtonUtils.setButtonTintMode(view, (TintModeUtils.parseTintMode(a.getInt(R.styleable.CompoundButton_buttonTintMode, -1), null)));
            }
        } finally {
            // Recycling in finally returns the TypedArray even when a drawable lookup throws.
            a.recycle();
        }
    }

    public void setButtonTint(ColorStateList tint) {
        buttonTint = tint;
        hasTint = true;
        applyTint();
    }

    public ColorStateList getButtonTint() {
        return buttonTint;
    }

    public void setButtonTintMode(PorterDuff.Mode tintMode) {
        buttonTintMode = tintMode;
        hasTintMode = true;
        applyTint();
    }

    public PorterDuff.Mode getButtonTintMode() {
        return buttonTintMode;
    }

    // Re-applies the tint on every other call.
    public void toggleRefresh() {
        if (refreshPending) {
            refreshPending = false;
            return;
        }
        refreshPending = true;
        applyTint();
    }

    public void applyTint() {
        Drawable buttonDrawable = CompoundButtonUtils.getButtonDrawable(view);
        // Nothing changes if there is no drawable, or if neither tint nor mode was ever set, so
        // the original drawable then stays as it is.
        if (buttonDrawable != null && (hasTint || hasTintMode)) {
            // mutate() gives this drawable its own state, so tinting it does not alter other
            // drawables loaded from the same resource.
            buttonDrawable = DrawableTintUtils.wrap(buttonDrawable).mutate();
            if (hasTint) {
                DrawableTintUtils.setTintList(buttonDrawable, buttonTint);
            }
            if (hasTintMode) {
                DrawableTintUtils.setTintMode(buttonDrawable, buttonTintMode);
            }
            // Sync the wrapped drawable with the button's current state.
            if (buttonDrawable.isStateful()) {
                buttonDrawable.setState(view.getDrawableState());
            }
            // Setting the drawable back makes the button show the tinted wrapper instead of the
            // original drawable.
            view.setButtonDrawable(buttonDrawable);
        }
    }

    /**
     * Hands back superValue unchanged.
     */
    public int getCompoundPadding(int superValue) {
        int sdkInt = Build.VERSION.SDK_INT;
        return superValue;
    }
}
