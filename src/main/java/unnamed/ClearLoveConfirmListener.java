/*
 * Confirm callback that dismisses the MicOptDialog first and then calls clearLove on that dialog's
 * mic option listener.
 */
package unnamed;

import com.live.jk.widget.MicOptDialog;

public class ClearLoveConfirmListener implements CommonDialog.ConfirmCallback {
    public final MicOptDialog dialog;

    public ClearLoveConfirmListener(MicOptDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void confirm() {
        dialog.dismissDialog();
        MicOptDialog.getMicOptListener(dialog).clearLove();
    }
}
