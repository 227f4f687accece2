package unnamed;

import com.live.jk.manager.cos.UploadCallback;

/**
 * Upload of one identity-card picture: loading shows while it runs, and the uploaded url goes to
 * the screen, which closes the loading and stores it in the picked slot.
 */
public class UploadCallback3 implements UploadCallback {
    public final IdentityAuthPresenter presenter;

    public UploadCallback3(IdentityAuthPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void start() {
        presenter.view.showLoading();
    }

    @Override
    public void uploadSuccess(String url) {
        presenter.view.sendUploadResult(url);
    }

    /**
     * CosManager has already shown the failure toast.
     */
    @Override
    public void error() {
        presenter.view.dismissLoading();
    }

    @Override
    public void completed() {
    }
}
