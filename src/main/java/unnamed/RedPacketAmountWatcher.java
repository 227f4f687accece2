/*
 * Checks the coin amount field of SendRedPacketActivity again on every text change. The send
 * button is enabled only when the trimmed input parses as a number no greater than the balance
 * from getCoin, and that balance must itself be above zero. Any failed check disables the button.
 * A zero balance or an amount above the balance also shows a toast, while input that does not
 * parse fails silently.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.live.jk.message.views.activity.SendRedPacketActivity;

public class RedPacketAmountWatcher implements TextWatcher {
    public final SendRedPacketActivity activity;
    public RedPacketAmountWatcher(SendRedPacketActivity activity) {
        this.activity = activity;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field's current trimmed text instead of using s.
        if (!TextUtils.isEmpty(activity.etCoinNum.getText().toString().trim())) {
            if (Double.parseDouble(SendRedPacketActivity.getCoin(activity)) <= 0.0) {
                activity.tvTurnRedPacket.setEnabled(false);
                ToastUtils.show("余额不足");
                return;
            }
            double amount;
            try {
                amount = Double.parseDouble(activity.etCoinNum.getText().toString().trim());
            } catch (NumberFormatException e) {
                activity.tvTurnRedPacket.setEnabled(false);
                return;
            }
            // Example: with a balance of 10, an input of 12 disables the button, while 10 enables
            // it because equal amounts pass.
            if (amount > Double.parseDouble(SendRedPacketActivity.getCoin(activity))) {
                activity.tvTurnRedPacket.setEnabled(false);
                ToastUtils.show("输入超过余额上限");
                return;
            }
            activity.tvTurnRedPacket.setEnabled(true);
        } else {
            activity.tvTurnRedPacket.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
