package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.response.ValueResponse;

public class SendBatchBagGiftObserver extends BaseEntityObserver<ValueResponse> {
    public final PersonalPresenter presenter;

    public SendBatchBagGiftObserver(PersonalPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * A sent bag gift: the page gets the coin balance the server returns.
     */
    @Override
    public void success(ValueResponse valueResponse) {
        presenter.view.sendGiftSuccess(valueResponse.getValue());
    }
}
