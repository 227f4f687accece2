/*
 * Request observer for the label-choosing screen. It shows loading on start, finishes the view
 * with the stored message on success, and hides loading on completion.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class MessageObserver extends BaseObserver {
    public final ChooseLabelPresenter presenter;
    public final String message;

    public MessageObserver(ChooseLabelPresenter presenter, String message) {
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public void start() {
        super.start();
        presenter.view.showLoading();
    }

    @Override
    public void success() {
        presenter.view.finishWithResult(message);
    }

    @Override
    public void completed() {
        super.completed();
        presenter.view.dismissLoading();
    }
}
