/*
 * Global-layout callback for an ActivityChooserView: while b() is true, each layout pass dismisses
 * the list popup if the view is no longer shown; otherwise it calls d() on the popup and a(true)
 * on j.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.appcompat.widget.ActivityChooserView;

/**
 * Keeps the chooser popup in sync with the visibility of its view.
 */
public class ChooserLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final  ActivityChooserView chooserView;

    public ChooserLayoutListener(ActivityChooserView chooserView) {
        this.chooserView = chooserView;
    }

    @Override
    public void onGlobalLayout() {
        if (chooserView.b()) {
            if (!chooserView.isShown()) {
                chooserView.getListPopupWindow().dismiss();
            } else {
                chooserView.getListPopupWindow().d();
                Ci provider = chooserView.j;
                // j may be unset, so a(true) is called only when it is non-null.
                if ( provider!= null) {
                    provider.a(true);
                }
            }
        }
    }
}
