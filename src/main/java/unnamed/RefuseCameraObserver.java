package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class RefuseCameraObserver extends BaseObserver {
    public final SingleConnectPresenter presenter;

    public RefuseCameraObserver(SingleConnectPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Refusing the incoming call went through, so the connecting screen closes.
     */
    @Override
    public void success() {
        presenter.view.closeActivity();
    }
}
