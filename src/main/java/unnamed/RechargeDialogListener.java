/*
 * When pay is pressed in the gift dialog, opens the recharge popup at the bottom of the screen and
 * closes the gift dialog.
 */
package unnamed;

import android.view.Gravity;

import com.live.jk.single.views.OneToOneChatActivity;
import com.live.jk.widget.RechargeDialog;

public class RechargeDialogListener implements GiftDialogFragment.PayCallback {

    public final OneToOneChatActivity activity;

    public RechargeDialogListener(OneToOneChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPayClick() {
        RechargeDialog rechargeDialog = new RechargeDialog(activity);
        rechargeDialog.setPopupGravity(Gravity.BOTTOM);
        rechargeDialog.showPopupWindow();
        // The gift dialog is closed after the popup is shown.
        activity.giftDialog.dismiss();
    }
}
