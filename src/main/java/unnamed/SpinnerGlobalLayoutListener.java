/*
 * On every global layout, dismisses the spinner's dropdown popup when b(this$0) returns false.
 * Otherwise it calls o on the popup and then the static a with the popup.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatSpinner;

public class SpinnerGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AppCompatSpinner.DropdownPopup popup;

    public SpinnerGlobalLayoutListener(AppCompatSpinner.DropdownPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onGlobalLayout() {
        if (!popup.b(popup.this$0)) {
            popup.dismiss();
        } else {
            popup.o();
            AppCompatSpinner.DropdownPopup.a(popup);
        }
    }
}
