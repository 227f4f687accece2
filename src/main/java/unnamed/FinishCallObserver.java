package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class FinishCallObserver extends BaseObserver {
    public final OneToOneChatPresenter presenter;

    public FinishCallObserver(OneToOneChatPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Once the server has ended the call, the call screen closes.
     */
    @Override
    public void success() {
        presenter.view.finish();
    }
}
