package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

/**
 * Reply to a broadcaster certification application: loading shows while it is sent, and an
 * accepted application closes the form with the status under review.
 */
public class CertifyObserver extends BaseObserver {
    public final BroadcasterCertifyPresenter presenter;

    public CertifyObserver(BroadcasterCertifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void start() {
        super.start();
        presenter.view.showLoading();
    }

    @Override
    public void success() {
        presenter.view.onCertifySuccess();
    }

    @Override
    public void completed() {
        super.completed();
        presenter.view.dismissLoading();
    }
}
