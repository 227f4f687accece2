package unnamed;

import com.live.jk.manager.cos.UploadCallback;

/**
 * Upload of the picked avatar image: loading shows while it runs, and the uploaded url is then
 * saved to the profile.
 */
public class ImageUploadCallback implements UploadCallback {
    public final EditProfilePresenter presenter;

    public ImageUploadCallback(EditProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void start() {
        presenter.view.showLoading();
    }

    @Override
    public void uploadSuccess(String url) {
        presenter.updateAvatar(url);
    }

    /**
     * CosManager has already shown the failure toast.
     */
    @Override
    public void error() {
    }

    @Override
    public void completed() {
        presenter.view.dismissLoading();
    }
}
