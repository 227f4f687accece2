/*
 * Runnable that finishes showing a BasePopupView: it sizes it, makes its content opaque, collects
 * animators, plays the show animation and after-show step, then handles focus and back presses
 * unless the popup is full-screen.
 */
package unnamed;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.FullScreenPopupView;

public class PopupShowTask implements Runnable {
    public final BasePopupView popup;

    public PopupShowTask(BasePopupView popup) {
        this.popup = popup;
    }

    @Override
    public void run() {
        popup.applySize(false);
        popup.getPopupContentView().setAlpha(1f);
        popup.collectAnimator();
        if (popup.popupInfo.l != null)
            popup.popupInfo.l.beforeShow();
        popup.doShowAnimation();
        popup.doAfterShow();
        if (!(popup instanceof FullScreenPopupView))
            popup.focusAndProcessBackPress();
    }
}
