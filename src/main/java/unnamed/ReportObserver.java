/*
 * Tells the chat session view once its report request succeeds; no other outcome is handled here.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class ReportObserver extends BaseObserver {
    public final MessageSessionPresenter presenter;

    public ReportObserver(MessageSessionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success() {
        presenter.view.reportSuccess();
    }
}
