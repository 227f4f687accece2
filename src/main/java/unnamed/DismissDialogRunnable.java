/*
 * Deferred task that calls the owning dialog fragment's onDismiss with its current dialog. It
 * skips the call when no dialog exists.
 */
package unnamed;

import android.app.Dialog;

public class DismissDialogRunnable implements Runnable {
    public final BaseDialogFragment owner;
    public DismissDialogRunnable(BaseDialogFragment dialogFragment) {
        this.owner = dialogFragment;
    }
    @Override
    public void run() {
        Dialog dialog = this.owner.mDialog;
        if (dialog != null) {
            this.owner.onDismiss(dialog);
        }
    }
}
