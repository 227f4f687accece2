package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.live.jk.widget.RechargeDialog;

import java.util.Map;

/**
 * Receives the Alipay SDK's result (message 2193, a result map) for the recharge popup on the main
 * thread; a paid order closes the popup.
 */
public class RechargeHandler extends Handler {
    public final RechargeDialog dialog;

    public RechargeHandler(RechargeDialog dialog) {
        super(Looper.getMainLooper());
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 2193) {
            return;
        }
        // The SDK's resultStatus: 9000 paid, 6001 cancelled by the user.
        Object status = msg.obj instanceof Map ? ((Map<?, ?>) msg.obj).get("resultStatus") : null;
        if ("9000".equals(status)) {
            ToastUtils.show("支付成功");
            dialog.dismiss();
        } else if ("6001".equals(status)) {
            ToastUtils.show("您取消了支付");
        } else {
            ToastUtils.show("支付错误");
        }
    }
}
