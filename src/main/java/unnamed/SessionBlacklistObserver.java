/*
 * Observes the request that blacklists a chat partner, wrapping it in the session view's loading
 * state and confirming success with a toast.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class SessionBlacklistObserver extends BaseObserver {
    public final MessageSessionPresenter presenter;

    public SessionBlacklistObserver(MessageSessionPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Loading shows from the start of the request until it completes.
     */
    @Override
    public void start() {
        super.start();
        presenter.view.showLoading();
    }

    @Override
    public void success() {
        // The toast says the partner was added to the blacklist.
        ToastUtils.show("添加黑名单成功");
    }

    @Override
    public void completed() {
        super.completed();
        presenter.view.hideLoading();
    }
}
