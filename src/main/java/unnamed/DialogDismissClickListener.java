/*
 * Click listener that dismisses the given dialog; the clicked view is ignored.
 */
package unnamed;

import android.view.View;

public class DialogDismissClickListener implements View.OnClickListener {
    public final ConfirmDialog2 dialog;

    public DialogDismissClickListener(ConfirmDialog2 confirmDialog2) {
        this.dialog = confirmDialog2;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
