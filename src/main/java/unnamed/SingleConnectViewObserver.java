package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class SingleConnectViewObserver extends BaseObserver {
    public final SingleConnectPresenter host;

    public SingleConnectViewObserver(SingleConnectPresenter presenter) {
        this.host = presenter;
    }

    /**
     * Called when the request succeeds; the connecting screen closes.
     */
    @Override
    public void success() {
        host.view.closeActivity();
    }
}
