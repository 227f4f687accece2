/*
 * Layout callback that keeps a showing popup tied to its anchor. On each global layout it
 * repositions the popup, or dismisses it once the anchor is null or not shown. Nothing is done
 * while the popup is hidden or animating.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 *
 * 在存在的PopupWindow中全局布局更改的内部监听器
 */

public class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final PopupWindowHost popup;

    public PopupLayoutListener(PopupWindowHost popup) {
        this.popup = popup;
    }

    @Override
    public void onGlobalLayout() {
        if (!popup.isShowing() || popup.positioner.isAnimating()) {
            return;
        }
        View anchor = popup.anchorView;
        if (anchor == null || !anchor.isShown()) {
            popup.dismiss();
        } else {
            popup.positioner.updatePosition();
        }
    }
}
