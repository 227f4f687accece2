package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.response.ValueResponse;

public class SendBatchGiftObserver extends BaseEntityObserver<ValueResponse> {
    public final PersonalPresenter presenter;

    public SendBatchGiftObserver(PersonalPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * A sent paid gift: the page gets the coin balance the server returns.
     */
    @Override
    public void success(ValueResponse valueResponse) {
        presenter.view.sendGiftSuccess(valueResponse.getValue());
    }
}
