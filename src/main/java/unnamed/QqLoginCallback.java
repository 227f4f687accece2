/*
 * Bridges the QQ login flow to the login presenter. It shows and hides the view's loading
 * indicator around the attempt and forwards a successful result as a third-party login.
 */
package unnamed;

import com.live.jk.platforms.qq.LoginCallback;
import com.live.jk.platforms.qq.QQUserInfo;

public class QqLoginCallback implements LoginCallback {

    public final LoginPresenter presenter;

    public QqLoginCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        presenter.view.showLoading();
    }

    @Override
    public void onCompleted() {
        presenter.view.dismissLoading();
    }

    @Override
    public void onSuccess(String openId, QQUserInfo userInfo) {
        // The platform tag "qq", the openId, the nickname and the figureurl_qq avatar URL are
        // passed in that order.
        presenter.thirdPartyLogin(
                "qq", openId,
                userInfo.getNickname(),
                userInfo.getFigureurl_qq());

    }
}
