package unnamed;

import com.live.jk.login.views.activity.LoginOneKeyActivity;
import com.live.jk.platforms.shanyan.LoginCallback;
import com.live.jk.platforms.shanyan.OneKeyLoginToken;
import com.live.jk.platforms.shanyan.ShanYanLoginManager;

/**
 * Presenter of the one-key login screen: it readies the one-key SDK (init and the carrier's phone
 * info) and opens its login page; ShanYanLoginManager tells the user when that can't be done.
 */
public class LoginOneKeyPresenter extends BasePresenter<LoginOneKeyActivity> {
    public LoginOneKeyPresenter(LoginOneKeyActivity view) {
        super(view);
    }

    @Override
    public void start() {
        ShanYanLoginManager.getInstance().getPhoneInfo();
        ShanYanLoginManager.getInstance().login(view, new LoginCallback() {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onCompleted() {
                view.dismissLoading();
            }

            /** The server has no sign-in by a carrier's token, so the page only closes its loading. */
            @Override
            public void onSuccess(OneKeyLoginToken loginResult) {
                view.dismissLoading();
            }
        });
    }
}
