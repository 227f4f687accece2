/*
 * Observer that shows loading when the request starts, removes the row at its stored position on
 * success, and dismisses loading on completion.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class LoadingObserver4 extends BaseObserver {
    public final BlackListPresenter presenter;
    public final int position;

    public LoadingObserver4(BlackListPresenter blackListPresenter, int position) {
        this.presenter = blackListPresenter;
        this.position = position;
    }

    @Override
    public void start() {
        super.start();
        this.presenter.view.showLoading();
    }

    @Override
    public void success() {
        // The position is captured when the observer is created, so it must still match the list
        // when success arrives.
        this.presenter.view.removeItem(this.position);
    }

    @Override
    public void completed() {
        super.completed();
        this.presenter.view.dismissLoading();
    }
}
