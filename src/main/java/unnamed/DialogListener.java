package unnamed;

/**
 * Confirm callback of CommonDialog under the names the room screens use: confirming calls
 * onEureKa. The dialog's cancel button only closes it, so onCancel is for callers that cancel
 * themselves.
 */
public abstract class DialogListener implements CommonDialog.ConfirmCallback {

    public abstract void onEureKa();

    public abstract void onCancel();

    @Override
    public void confirm() {
        onEureKa();
    }
}
