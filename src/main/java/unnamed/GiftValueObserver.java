/*
 * On success, passes the value from the gift value response to the session presenter's view
 * through sendGiftSuccess.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.response.ValueResponse;

public class GiftValueObserver extends BaseEntityObserver<ValueResponse> {
    public final MessageSessionPresenter presenter;

    public GiftValueObserver(MessageSessionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(ValueResponse valueResponse) {
        presenter.view.sendGiftSuccess(valueResponse.getValue());
    }
}
