/*
 * Turns the server's WeChat Pay order for the recharge dialog into a WeChat SDK PayReq and passes
 * it to the WeChat API from WeChatManager. Between start and completed, the loading indicator is
 * shown and then hidden on whichever activity is on top at each call.
 */
package unnamed;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.response.WXPayOrderResponse;
import com.live.jk.platforms.wechat.WeChatManager;
import com.live.jk.widget.RechargeDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * WeChat order of the recharge popup: hands the order to WeChat Pay. The result comes back to
 * WXPayEntryActivity.
 */
public class WxPayOrderObserver extends BaseEntityObserver<WXPayOrderResponse> {
    public final RechargeDialog rechargeDialog;

    public WxPayOrderObserver(RechargeDialog rechargeDialog) {
        this.rechargeDialog = rechargeDialog;
    }

    @Override
    public void start() {
        // Assumes the top activity is a BaseActivity; otherwise the cast throws.
        super.start();
        ((BaseActivity) TopActivityProvider.getTopActivity()).showLoading();
    }

    @Override
    public void success(WXPayOrderResponse response) {
        // Each PayReq field is copied unchanged from the order data. The server's sign value
        // belongs with these exact fields, so none of them may be altered here.
        PayReq request = new PayReq();
        request.appId = response.getData().getAppid();
        request.partnerId = response.getData().getPartnerid();
        request.prepayId = response.getData().getPrepayid();
        request.nonceStr = response.getData().getNoncestr();
        request.timeStamp = response.getData().getTimestamp();
        request.packageValue = response.getData().getPackageX();
        request.sign = response.getData().getSign();
        // sendReq only hands the request to WeChat. The payment result does not come back through
        // this method, so success here only means the order arrived.
        WeChatManager.getInstance().getWxApi().sendReq(request);
    }

    @Override
    public void completed() {
        // The indicator is dismissed on the activity that is on top now. If the screen changed
        // during the request, this may not be the activity that showed it.
        super.completed();
        ((BaseActivity) TopActivityProvider.getTopActivity()).dismissLoading();
    }
}
