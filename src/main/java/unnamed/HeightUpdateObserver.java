/*
 * Tracks one height-save request: loading shows when it starts, the view gets the submitted text
 * on success, and loading is dismissed when it completes.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

/**
 * Saving the picked height; on success the screen shows its label.
 */
public class HeightUpdateObserver extends BaseObserver {
    public final EditProfilePresenter presenter;
    public final String heightStr;

    public HeightUpdateObserver(EditProfilePresenter presenter, String heightStr) {
        this.presenter = presenter;
        // The text is kept here because success takes no arguments, so the view gets back exactly
        // what was picked.
        this.heightStr = heightStr;
    }

    @Override
    public void start() {
        super.start();
        presenter.view.showLoading();
    }

    @Override
    public void success() {
        presenter.view.onHeightSaved(heightStr);
    }

    @Override
    public void completed() {
        super.completed();
        presenter.view.dismissLoading();
    }
}
