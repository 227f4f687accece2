package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class AttentionObserver extends BaseObserver {
    public final PersonalPresenter presenter;

    public AttentionObserver(PersonalPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Loading shows while the follow request runs, as for the unfollow request.
     */
    @Override
    public void start() {
        super.start();
        presenter.view.showLoading();
    }

    /**
     * The page switches to its followed state.
     */
    @Override
    public void success() {
        presenter.view.attentionSuccess();
    }

    @Override
    public void completed() {
        super.completed();
        presenter.view.dismissLoading();
    }
}
