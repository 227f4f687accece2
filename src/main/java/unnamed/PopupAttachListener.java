/*
 * Waits for a view to be attached to a window. It then sets popup.g to false, unregisters itself
 * and posts a PopupAttachRunnable that receives this listener. The anchor and retry flag are kept
 * as public fields on the listener.
 */
package unnamed;

import android.view.View;

import razerdp.basepopup.BasePopupWindow;

public class PopupAttachListener implements View.OnAttachStateChangeListener {
    public final BasePopupWindow popup;
    public final View anchor;
    public final boolean retryOnAttach;

    public PopupAttachListener(BasePopupWindow popup, View anchor, boolean retryOnAttach) {
        this.popup = popup;
        this.anchor = anchor;
        this.retryOnAttach = retryOnAttach;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        popup.g = false;
        // Removing the listener before posting means later re-attachments of the same view do not
        // post the runnable again.
        v.removeOnAttachStateChangeListener(this);
        v.post(new PopupAttachRunnable(this));
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}
