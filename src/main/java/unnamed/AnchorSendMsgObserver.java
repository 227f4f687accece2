package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class AnchorSendMsgObserver extends BaseObserver {
    public final PersonalPresenter presenter;

    public AnchorSendMsgObserver(PersonalPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The anchor's message is delivered by the server; the page has nothing to show for it.
     * Failures are reported by BaseObserver.
     */
    @Override
    public void success() {
    }
}
