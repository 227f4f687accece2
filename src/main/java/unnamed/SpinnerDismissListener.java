/*
 * When the spinner's drop-down popup closes, detaches the given global layout listener from the
 * spinner's view tree, so that listener stops firing after dismissal.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatSpinner;

public class SpinnerDismissListener implements PopupWindow.OnDismissListener {
    public final AppCompatSpinner.DropdownPopup owner;
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public SpinnerDismissListener(AppCompatSpinner.DropdownPopup owner,
            ViewTreeObserver.OnGlobalLayoutListener layoutListener) {
        this.owner = owner;
        this.layoutListener = layoutListener;
    }

    @Override
    public void onDismiss() {
        ViewTreeObserver vto = owner.this$0.getViewTreeObserver();
        // The null check guards the removal call on the observer the spinner returns.
        if (vto != null) {
            vto.removeGlobalOnLayoutListener(layoutListener);
        }
    }
}
