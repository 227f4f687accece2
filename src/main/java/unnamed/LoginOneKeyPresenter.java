package unnamed;

import com.live.jk.login.views.activity.LoginOneKeyActivity;

/**
 * Presenter of the one-key login screen; the screen makes no requests of its own.
 */
public class LoginOneKeyPresenter extends BasePresenter<LoginOneKeyActivity> {
    public LoginOneKeyPresenter(LoginOneKeyActivity view) {
        super(view);
    }
}
