package unnamed;

import com.live.jk.manager.cos.UploadCallback;

/**
 * Upload of the three identity-card pictures: loading shows while it runs, and the joined urls
 * (front|back|in hand) are returned to the caller of the screen.
 */
public class UploadCallback2 implements UploadCallback {
    public final IdCardCertPresenter presenter;

    public UploadCallback2(IdCardCertPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void start() {
        presenter.view.showLoading();
    }

    @Override
    public void uploadSuccess(String urls) {
        presenter.view.finishWithResult(urls);
    }

    /** CosManager has already shown the failure toast. */
    @Override
    public void error() {
    }

    @Override
    public void completed() {
        presenter.view.dismissLoading();
    }
}
