/*
 * Drives the loading UI around an Alipay order request and hands the returned order to the
 * presenter's view, which starts the payment.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.response.AliPayOrderResponse;

public class AliPayOrderObserver extends BaseEntityObserver<AliPayOrderResponse> {

    public final PayPresenter presenter;

    public AliPayOrderObserver(PayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void start() {
        super.start();
        // The loading indicator is shown after the base class has run its own start logic.
        presenter.view.showLoading();
    }

    @Override
    public void success(AliPayOrderResponse data) {
        presenter.view.startAliPay(data);
    }

    @Override
    public void completed() {
        super.completed();
        // Loading is dismissed in completed rather than success, so the indicator is also cleared
        // when the request does not succeed.
        presenter.view.dismissLoading();
    }
}
