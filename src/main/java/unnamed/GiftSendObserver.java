/*
 * Observer for a gift-send request; on success it passes the returned value to the message session
 * presenter's view through sendGiftSuccess.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.response.ValueResponse;

public class GiftSendObserver extends BaseEntityObserver<ValueResponse> {
    public final MessageSessionPresenter presenter;

    public GiftSendObserver(MessageSessionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(ValueResponse data) {
        presenter.view.sendGiftSuccess(data.getValue());
    }
}
