package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.mine.views.activity.PayActivity;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.WXPayOrderResponse;
import com.live.jk.net.response.WalletResponse;

/**
 * Presenter of the recharge center. The pay config and combos load once on start; the balance
 * loads on every resume. a and b place an Alipay or a WeChat order for a combo; the order goes to
 * the payment SDK, which decides whether the user pays.
 */
public class PayPresenter extends BasePresenter<PayActivity> {

    public PayPresenter(PayActivity view) {
        super(view);
    }

    @Override
    public void start() {
        ApiFactory.getInstance().getPayConfig(new PayConfigObserver(this));
        ApiFactory.getInstance().getPayComboList(new PayComboObserver(this));
    }

    /**
     * Alipay order for the combo, paid through the Alipay SDK.
     */
    public void a(String comboId, String roomId) {
        ApiFactory.getInstance().getAliPayOrder(comboId, roomId, new AliPayOrderObserver(this));
    }

    /**
     * WeChat order for the combo, paid through WeChat Pay.
     */
    public void b(String comboId, String roomId) {
        ApiFactory.getInstance().getWXPayOrder(comboId, roomId, new BaseEntityObserver<WXPayOrderResponse>() {
            @Override
            public void start() {
                super.start();
                view.showLoading();
            }

            @Override
            public void success(WXPayOrderResponse data) {
                view.startWechatPay(data);
            }

            @Override
            public void completed() {
                super.completed();
                view.dismissLoading();
            }
        });
    }

    /**
     * Loads the coin balance.
     */
    public void c() {
        ApiFactory.getInstance().getWallet(new BaseEntityObserver<WalletResponse>() {
            @Override
            public void success(WalletResponse data) {
                view.showWallet(data);
            }
        });
    }
}
