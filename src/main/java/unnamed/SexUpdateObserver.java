/*
 * Observes the save of the profile's sex: loading wraps the request, and the kept sexStr reaches
 * the view only on success.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

/**
 * Saving the picked sex; on success the screen shows its label.
 */
public class SexUpdateObserver extends BaseObserver {
    public final EditProfilePresenter presenter;
    public final String sexStr;

    public SexUpdateObserver(EditProfilePresenter presenter, String sexStr) {
        this.presenter = presenter;
        this.sexStr = sexStr;
    }

    @Override
    public void start() {
        super.start();
        presenter.view.showLoading();
    }

    @Override
    public void success() {
        // No other hook here updates the shown sex, so a failed save leaves it as it was.
        presenter.view.onSexSaved(sexStr);
    }

    @Override
    public void completed() {
        super.completed();
        presenter.view.dismissLoading();
    }
}
