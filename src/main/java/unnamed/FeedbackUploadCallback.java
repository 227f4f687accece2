package unnamed;

import com.live.jk.manager.cos.UploadCallback;

/**
 * Upload of the feedback pictures. Loading shows from the upload start; once all are uploaded the
 * feedback is sent with their urls, and its result callback closes the loading.
 */
public class FeedbackUploadCallback implements UploadCallback {
    public final FeedbackPresenter presenter;
    public final String content;
    public final String contact;

    public FeedbackUploadCallback(FeedbackPresenter presenter, String content, String contact) {
        this.presenter = presenter;
        this.content = content;
        this.contact = contact;
    }

    @Override
    public void start() {
        presenter.view.showLoading();
    }

    /** urls holds every uploaded picture's url joined by "|". */
    @Override
    public void uploadSuccess(String urls) {
        presenter.submitFeedback(content, contact, urls, false);
    }

    /**
     * CosManager has already shown the failure toast; nothing is sent.
     */
    @Override
    public void error() {
        presenter.view.dismissLoading();
    }

    @Override
    public void completed() {
    }
}
