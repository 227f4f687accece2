/*
 * Abstract action-bar base whose concrete methods return defaults (null or false) or do nothing,
 * so a subclass overrides only what it supports. Subclasses must implement the menu-visibility
 * listener registration, d(boolean) and g(). It also nests a margin layout params type that
 * carries a gravity for child views, an abstract nested type c, and the MenuVisibilityListener
 * callback interface.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.R;
import androidx.appcompat.view.ActionMode;

public abstract class ActionBar {

    /**
     * Returns null by default, so callers of the base class must cope with having no context.
     */
    public Context h() {
        return null;
    }

    public void c(boolean enabled) {
    }

    public void e(boolean enabled) {
    }

    public void a(Configuration newConfig) {
    }

    public void b(boolean isVisible) {
    }

    /**
     * Returns null unless a subclass overrides it; a caller must treat that as no mode started.
     */
    public ActionMode a(ActionMode.Callback callback) {
        return null;
    }

    public boolean k() {
        return false;
    }

    public boolean e() {
        return false;
    }

    public boolean i() {
        return false;
    }

    public boolean a(KeyEvent event) {
        return false;
    }

    public boolean a(int keyCode, KeyEvent event) {
        return false;
    }

    public boolean f() {
        return false;
    }

    public void a(CharSequence title) {
    }

    public void j() {
    }

    public abstract void addOnMenuVisibilityListener(MenuVisibilityListener listener);

    public abstract void d(boolean show);

    public abstract int g();

    public abstract void removeOnMenuVisibilityListener(MenuVisibilityListener listener);

    public static class ActionBarLayoutParams extends ViewGroup.MarginLayoutParams {
        /**
         * Defaults to NO_GRAVITY; only the constructors below change it.
         */
        public int gravity = Gravity.NO_GRAVITY;

        public ActionBarLayoutParams(int width, int height) {
            super(width, height);
            // The size-only constructor centers vertically and aligns to the start edge instead of
            // keeping NO_GRAVITY.
            this.gravity = Gravity.CENTER_VERTICAL | Gravity.START;
        }

        public ActionBarLayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            // Reads android:layout_gravity from the ActionBarLayout styleable and falls back to
            // NO_GRAVITY when it is absent; the TypedArray is recycled right after reading because
            // the framework pools it.
            TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.ActionBarLayout);
            this.gravity = a.getInt(R.styleable.ActionBarLayout_android_layout_gravity, Gravity.NO_GRAVITY);
            a.recycle();
        }

        public ActionBarLayoutParams(ViewGroup.LayoutParams source) {
            // Copying from plain LayoutParams leaves gravity at NO_GRAVITY, since that source has
            // no gravity to copy.
            super(source);
        }

        public ActionBarLayoutParams(ActionBarLayoutParams source) {
            super(source);
            this.gravity = source.gravity;
        }
    }

    @Deprecated
    public abstract static class c {
        public abstract CharSequence a();

        public abstract View b();

        public abstract Drawable c();

        public abstract CharSequence d();

        public abstract void e();
    }

    public interface MenuVisibilityListener {
        void onMenuVisibilityChanged(boolean isVisible);
    }
}
