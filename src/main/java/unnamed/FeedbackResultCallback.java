package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

/**
 * Result of sending feedback. showLoading is false when the picture upload already shows the
 * loading; either way it closes when the request ends.
 */
public class FeedbackResultCallback extends BaseObserver {
    public final FeedbackPresenter presenter;
    public final boolean showLoading;

    public FeedbackResultCallback(FeedbackPresenter presenter, boolean showLoading) {
        this.presenter = presenter;
        this.showLoading = showLoading;
    }

    @Override
    public void start() {
        super.start();
        if (showLoading) {
            presenter.view.showLoading();
        }
    }

    @Override
    public void success() {
        presenter.view.showFeedbackSuccess();
    }

    @Override
    public void completed() {
        super.completed();
        presenter.view.dismissLoading();
    }
}
