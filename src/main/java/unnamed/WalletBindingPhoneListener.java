/*
 * Confirm action of a wallet dialog. When the user confirms, the WalletActivity opens
 * BindingPhoneActivity.
 */
package unnamed;

import com.live.jk.mine.views.activity.BindingPhoneActivity;
import com.live.jk.mine.views.activity.WalletActivity;

public class WalletBindingPhoneListener implements CommonDialog.ConfirmCallback {
    public final WalletActivity activity;

    public WalletBindingPhoneListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void confirm() {
        activity.launchActivity(BindingPhoneActivity.class);
    }
}
