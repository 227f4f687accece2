/*
 * Callback for saving a user during login: success tells the login presenter to continue, failure
 * only hides the loading indicator, and completion does nothing.
 */
package unnamed;

import com.live.jk.manager.user.ISaveUserCallback;

public class SaveUserListener implements ISaveUserCallback {
    public final LoginPresenter presenter;

    public SaveUserListener(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void saveUserSuccess() {
        presenter.onUserSaved();
    }

    @Override
    public void saveUserFailed() {
        presenter.view.dismissLoading();
    }

    @Override
    public void saveCompleted() {

    }
}
