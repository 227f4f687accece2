package unnamed;

import android.view.View;

/**
 * Cancel button of MessageDialog2: by default it dismisses the dialog; a custom cancel listener
 * replaces that, so it must dismiss the dialog itself.
 */
public class DialogCancelListener implements View.OnClickListener {
    public final MessageDialog2 dialog;

    public DialogCancelListener(MessageDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.cancelListener != null) {
            dialog.cancelListener.onClick(v);
        } else {
            dialog.dismiss();
        }
    }
}
