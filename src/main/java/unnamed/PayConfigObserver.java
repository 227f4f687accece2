/*
 * Network observer that passes a successful PayConfigResponse straight to the pay presenter's view
 * through applyPayConfig. It overrides no other callbacks.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.response.PayConfigResponse;

public class PayConfigObserver extends BaseEntityObserver<PayConfigResponse> {
    public final PayPresenter presenter;

    public PayConfigObserver(PayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(PayConfigResponse payConfigResponse) {
        presenter.view.applyPayConfig(payConfigResponse);
    }
}
