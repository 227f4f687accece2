/*
 * Observer that calls markResultChanged on the MessageSessionPresenter's view when BaseObserver
 * reports success.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class ViewSuccessObserver2 extends BaseObserver {
    public final MessageSessionPresenter presenter;

    public ViewSuccessObserver2(MessageSessionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success() {
        presenter.view.markResultChanged();
    }
}
