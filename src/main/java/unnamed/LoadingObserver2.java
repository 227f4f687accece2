/*
 * Request observer for the personal screen: start shows loading, success shows the unattention
 * state, and completed dismisses the loading indicator.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class LoadingObserver2 extends BaseObserver {
    public final PersonalPresenter presenter;

    public LoadingObserver2(PersonalPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void start() {
        super.start();
        presenter.view.showLoading();
    }

    @Override
    public void success() {
        presenter.view.showUnattention();
    }

    @Override
    public void completed() {
        super.completed();
        presenter.view.dismissLoading();
    }
}
