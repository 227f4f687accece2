package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.live.jk.mine.views.activity.PayActivity;

import java.util.Map;

/**
 * Receives the Alipay SDK's result (message 2193, a result map) on the main thread. The SDK's
 * resultStatus decides the toast; after a paid order the balance is loaded again.
 */
public class PayHandler extends Handler {
    public final PayActivity activity;

    public PayHandler(PayActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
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
            activity.presenter.c();
        } else if ("6001".equals(status)) {
            ToastUtils.show("您取消了支付");
        } else {
            ToastUtils.show("支付错误");
        }
    }
}
