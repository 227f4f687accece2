package unnamed;

import android.view.View;

/**
 * Confirm button of ConfirmDialog: closes the dialog, then tells its callback.
 */
public class ConfirmDialogClickListener implements View.OnClickListener {
    public final ConfirmDialog dialog;

    public ConfirmDialogClickListener(ConfirmDialog confirmDialog) {
        this.dialog = confirmDialog;
    }

    /**
     * Dismisses first, then calls the optional callback; without one, confirm only closes.
     */
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.callback != null) {
            dialog.callback.confirm();
        }
    }
}
