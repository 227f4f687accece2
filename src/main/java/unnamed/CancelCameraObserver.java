package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class CancelCameraObserver extends BaseObserver {
    public final SingleConnectPresenter presenter;

    public CancelCameraObserver(SingleConnectPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Cancelling the outgoing call went through, so the connecting screen closes.
     */
    @Override
    public void success() {
        presenter.view.closeActivity();
    }
}
