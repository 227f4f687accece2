/*
 * Adapts a platform insets listener to InsetsCallback: the raw WindowInsets are wrapped, passed to
 * the callback, and the callback's result is unwrapped back into the platform type.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final InsetsCallback listener;

    public InsetsListener(InsetsCallback listener) {
        this.listener = listener;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        InsetsWrapper compatInsets = InsetsWrapper.wrap(insets);
        compatInsets = listener.onApplyInsets(v, compatInsets);
        return (WindowInsets) InsetsWrapper.unwrap(compatInsets);
    }
}
