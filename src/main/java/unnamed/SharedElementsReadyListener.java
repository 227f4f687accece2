/*
 * ReadyListener implementation with no members of its own; its constructor keeps neither argument.
 */
package unnamed;

import android.app.SharedElementCallback;

public class SharedElementsReadyListener implements SharedElementCallbackCompat.ReadyListener {

    public SharedElementsReadyListener(ActivityCompatHelper.SharedElementCallbackWrapper callbackWrapper, SharedElementCallback.OnSharedElementsReadyListener listener) {
    }
}
