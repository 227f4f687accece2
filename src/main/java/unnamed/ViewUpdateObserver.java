/*
 * When the request succeeds, calls onSubmitSuccess on the IdentityAuthPresenter's view.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class ViewUpdateObserver extends BaseObserver {

    public final IdentityAuthPresenter presenter;

    public ViewUpdateObserver(IdentityAuthPresenter identityAuthPresenter) {
        this.presenter = identityAuthPresenter;
    }

    @Override
    public void success() {
        presenter.view.onSubmitSuccess();
    }
}
