/*
 * Handles the reply to an Alipay order request. It shows the top activity's loading indicator when
 * the request starts and hides it on completion. On success it runs the payment and hands the
 * result map to the recharge dialog's handler. The top activity must be a BaseActivity, or the
 * casts throw ClassCastException.
 */
package unnamed;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.response.AliPayOrderResponse;
import com.live.jk.widget.RechargeDialog;

import java.util.Map;

/**
 * 阿里支付下单
 */
public class AliPayOrderObserver2 extends BaseEntityObserver<AliPayOrderResponse> {
    @Override
    public void start() {
        super.start();
        ((BaseActivity) TopActivityProvider.getTopActivity()).showLoading();
    }

    @Override
    public void success(AliPayOrderResponse response) {
        // The Alipay SDK's payV2 is a blocking call, so it runs on its own thread; the result goes
        // back through the dialog's handler rather than being used here.
        Thread thread = new Thread(() -> {
            PayTask alipay = new PayTask(TopActivityProvider.getTopActivity());
            Map<String, String> result = alipay.payV2(response.getSign(), true);

            Message msg = new Message();
            // The dialog's handler must check for this same what value to pick up the result map.
            msg.what = 2193;
            msg.obj = result;
            RechargeDialog.getHandler(rechargeDialog).sendMessage(msg);
        });

        thread.start();
    }

    @Override
    public void completed() {
        super.completed();
        ((BaseActivity) TopActivityProvider.getTopActivity()).dismissLoading();
    }

    public final RechargeDialog rechargeDialog;

    public AliPayOrderObserver2(RechargeDialog rechargeDialog) {
        this.rechargeDialog = rechargeDialog;
    }
}
