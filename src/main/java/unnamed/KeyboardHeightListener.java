/*
 * Global-layout listener that turns layout passes into keyboard height change events for every
 * listener registered in KeyboardStateHolder.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewTreeObserver;

import java.util.Collection;

public class KeyboardHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final Activity activity;

    public KeyboardHeightListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        int keyboardHeight = KeyboardStateHolder.getKeyboardHeight(activity);
        // Only a change from the shared lastHeight notifies: 0 then 800 notifies once with 800,
        // and later passes at 800 notify nobody. lastHeight is updated after the loop.
        if (KeyboardStateHolder.lastHeight != keyboardHeight) {
            for (OnKeyboardHeightListener onKeyboardListener : (Collection<OnKeyboardHeightListener>) KeyboardStateHolder.getListeners().values()) {
                onKeyboardListener.onKeyboardHeightChanged(keyboardHeight);
            }
            KeyboardStateHolder.lastHeight = keyboardHeight;
        }
    }
}
