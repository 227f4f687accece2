package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.response.CheckGiftResponse;
import com.live.jk.net.response.ValueResponse;

public class SendGiftObserver extends BaseEntityObserver<ValueResponse> {
    public final OneToOneChatPresenter presenter;
    public final CheckGiftResponse gift;

    public SendGiftObserver(OneToOneChatPresenter presenter, CheckGiftResponse gift) {
        this.presenter = presenter;
        this.gift = gift;
    }

    /**
     * The call screen gets the gift that was sent and the value the server returns.
     */
    @Override
    public void success(ValueResponse valueResponse) {
        presenter.view.onGiftSent(gift.getGiftResponse(), valueResponse.getValue());
    }
}
