/*
 * Callback given a new left and top position, a keyboard height and the content view.
 */
package unnamed;

import android.view.View;

public interface OnPositionChangedListener {
    void onPositionChanged(int left, int top, int keyboardHeight, View contentView);
}
