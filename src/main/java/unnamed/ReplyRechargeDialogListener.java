package unnamed;

import android.view.Gravity;

import com.live.jk.single.views.OneToOneChatActivity;
import com.live.jk.widget.RechargeDialog;

/**
 * Recharge button of the gift panel on the receiving side of a call (gifts go back to the caller).
 * Opens the recharge dialog at the bottom and closes the gift panel.
 */
public class ReplyRechargeDialogListener implements GiftDialogFragment.PayCallback {

    public final OneToOneChatActivity activity;

    public ReplyRechargeDialogListener(OneToOneChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPayClick() {
        RechargeDialog rechargeDialog = new RechargeDialog(activity);
        rechargeDialog.setGravity(Gravity.BOTTOM);
        rechargeDialog.show();
        activity.giftDialog.dismiss();
    }
}
