// Stand-in for AndroidPicker's BasicPopup (cn.qqtheme.framework.popup), which no registry serves;
// the app's copy of AndroidPicker's ConfirmPopup (ButtonBarDialogBuilder) extends it under this
// name. Only the members that copy calls: the activity, the content view, and closing the dialog.
package unnamed;

import android.app.Activity;
import android.app.Dialog;

/**
 * A popup shown in a dialog of the given activity, with the content view its subclass makes.
 */
public abstract class BasePopup<V> {
    public final Activity activity;
    public final Dialog dialog;

    public BasePopup(Activity activity) {
        this.activity = activity;
        this.dialog = new Dialog(activity);
    }

    /** The popup's content. */
    public abstract V createView();

    public void dismissDialog() {
        dialog.dismiss();
    }
}
