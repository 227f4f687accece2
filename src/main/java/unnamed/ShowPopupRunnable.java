/*
 * Runnable that calls showAtLocation on the provider, with the stored view as parent, NO_GRAVITY
 * and offset 0,0, when it runs.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;

public class ShowPopupRunnable implements Runnable {
    public final KeyboardHeightProvider provider;
    public final View view;

    public ShowPopupRunnable(KeyboardHeightProvider provider, View view) {
        this.provider = provider;
        this.view = view;
    }

    @Override
    public void run() {
        provider.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
    }
}
