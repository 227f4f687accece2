/*
 * Handles the account cancellation request. It shows loading on start and dismisses it on error.
 * On success it dismisses loading, clears the share cache and stored user data, then opens the
 * login screen.
 */
package unnamed;

import android.content.Intent;

import com.live.jk.login.views.activity.LoginActivity;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.manager.user.UserManager;

public class LogoutObserver extends BaseObserver {
    public final CancelAccountPresenter presenter;

    public LogoutObserver(CancelAccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success() {
        this.presenter.view.dismissLoading();
        FileCacheUtil.clearShareCache();
        UserManager.getInstance().clean();
        // NEW_TASK together with CLEAR_TASK discards the existing task, so back navigation cannot
        // return to screens opened before logout; the view also serves as the Context.
        presenter.view.startActivity(new Intent(presenter.view, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    public void start() {
        super.start();
        this.presenter.view.showLoading();
    }

    @Override
    public void error() {
        super.error();
        this.presenter.view.dismissLoading();
    }
}
