package unnamed;

import com.live.jk.manager.cos.UploadCallback;

/**
 * Upload of chat media: loading shows while it runs, and the uploaded URLs are sent to the session
 * as a file message of the given type ("image" or "video").
 */
public class CosUploadCallback implements UploadCallback {
    public final MessageSessionPresenter presenter;
    public final String type;

    public CosUploadCallback(MessageSessionPresenter presenter, String type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void start() {
        presenter.view.showLoading();
    }

    @Override
    public void uploadSuccess(String urls) {
        MessageSessionPresenter.callSendFileMessage(presenter, urls, type);
    }

    /**
     * CosManager has already shown the failure toast.
     */
    @Override
    public void error() {
    }

    @Override
    public void completed() {
        presenter.view.hideLoading();
    }
}
