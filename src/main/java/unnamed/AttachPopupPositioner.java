/*
 * Places an attach popup's content view when run. It computes an X translation into the popup's
 * field g and a Y translation into field h, then applies both to the content view.
 */
package unnamed;

import com.lxj.xpopup.core.AttachPopupView;

public class AttachPopupPositioner implements Runnable {
    public final AttachPopupView popupView;

    public AttachPopupPositioner(AttachPopupView popupView) {
        this.popupView = popupView;
    }

    public void run() {
        this.popupView.g = (this.popupView.e ? this.popupView.popupInfo.h.x : (float) this.popupView.j) + (this.popupView.e ? this.popupView.b : -this.popupView.b);
        // When popupInfo.t is set, X moves by half the measured content width: left when e is
        // true, right otherwise. The content view must already be measured.
        if (this.popupView.popupInfo.t) {
            if (this.popupView.e) {
                this.popupView.g -= (float) this.popupView.getPopupContentView().getMeasuredWidth() / 2.0F;
            } else {
                this.popupView.g += (float) this.popupView.getPopupContentView().getMeasuredWidth() / 2.0F;
            }
        }

        float y;
        // When c() is true, the content's bottom edge sits a pixels above popupInfo.h.y. Otherwise
        // its top edge sits a pixels below that y.
        if (this.popupView.c()) {
            AttachPopupView attachView = this.popupView;
            y = attachView.popupInfo.h.y;
            this.popupView.h = y - (float) this.popupView.getPopupContentView().getMeasuredHeight() - (float) this.popupView.a;
        } else {
            AttachPopupView attachView = this.popupView;
            y = attachView.popupInfo.h.y;
            this.popupView.h = y + (float) this.popupView.a;
        }

        this.popupView.getPopupContentView().setTranslationX(this.popupView.g);
        this.popupView.getPopupContentView().setTranslationY(this.popupView.h);
    }

}
