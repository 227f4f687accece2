/*
 * Accessibility property for screen-reader focusability; on SDK levels that support it, the value
 * is read directly from View.isScreenReaderFocusable.
 */
package unnamed;

import android.view.View;

public final class ScreenReaderFocusableTag extends ViewCompat.AccessibilityViewProperty<Boolean> {
    public ScreenReaderFocusableTag(int key, Class type, int frameworkMinimumSdk) {
        super(key, type, frameworkMinimumSdk);
    }

    @Override
    public Boolean frameworkGet(View view) {
        return view.isScreenReaderFocusable();
    }
}
