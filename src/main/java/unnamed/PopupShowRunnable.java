/*
 * Runnable that finishes showing a popup: it sets the status to Show, runs onShow, gives
 * full-screen popups focus and back-press handling, and notifies the optional shown callback.
 */
package unnamed;

import android.app.Activity;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.FullScreenPopupView;

public class PopupShowRunnable implements Runnable {

    public final BasePopupView popup;

    public PopupShowRunnable(BasePopupView basePopupView) {
        this.popup = basePopupView;
    }

    @Override
    public void run() {
        popup.popupStatus = PopupState.Show;
        popup.onShow();
        if (popup instanceof FullScreenPopupView) {
            popup.focusAndProcessBackPress();
        }
        if(popup.popupInfo != null && popup.popupInfo.callback != null){
            popup.popupInfo.callback.onShown();
        }
        //1. 首先要执行show的逻辑，then再执行“弹窗位置适配”
        if (ScreenUtils.getKeyboardHeight((Activity) popup.getContext()) > 0 && !popup.hasMoveUp) {
            ScreenUtils.moveUpToKeyboard(ScreenUtils.getKeyboardHeight((Activity) popup.getContext()),popup);
        }

    }
}
