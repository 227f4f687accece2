/*
 * Listener contract with separate primary and secondary click callbacks, extending
 * OverlayInterface.
 */
package unnamed;

import android.view.View;

public interface DualClickListener extends OverlayInterface {
    void onPrimaryClick(View view);

    void onSecondaryClick(View view);
}
