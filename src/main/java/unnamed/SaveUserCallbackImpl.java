/*
 * Relays the result of saving the user to the login presenter. Success goes to onUserSaved,
 * failure only hides the loading view, and completion does nothing.
 */
package unnamed;

import com.live.jk.manager.user.ISaveUserCallback;

public class SaveUserCallbackImpl implements ISaveUserCallback {
  public final LoginPresenter presenter;

  public SaveUserCallbackImpl(LoginPresenter presenter) {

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
