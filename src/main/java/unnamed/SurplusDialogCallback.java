package unnamed;

import android.view.Gravity;

import com.live.jk.single.views.OneToOneChatActivity;
import com.live.jk.widget.RechargeDialog;

/**
 * Confirm of the low-balance notice during a one-to-one call: the notice is closed and the
 * recharge dialog opens at the bottom, as from the gift dialog's pay button.
 */
public class SurplusDialogCallback implements CommonDialog.ConfirmCallback {
    public final OneToOneChatActivity activity;
    public final CommonDialog dialog;

    public SurplusDialogCallback(OneToOneChatActivity activity, CommonDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void confirm() {
        dialog.dismiss();
        RechargeDialog rechargeDialog = new RechargeDialog(activity);
        rechargeDialog.setPopupGravity(Gravity.BOTTOM);
        rechargeDialog.showPopupWindow();
    }
}
