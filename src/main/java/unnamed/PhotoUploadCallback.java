package unnamed;

import com.live.jk.manager.cos.UploadCallback;

/**
 * Upload of the certification photos: loading shows while it runs, and the joined urls are
 * returned to the caller of the screen.
 */
public class PhotoUploadCallback implements UploadCallback {
    public final CertPhotoPresenter presenter;

    public PhotoUploadCallback(CertPhotoPresenter presenter) {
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
