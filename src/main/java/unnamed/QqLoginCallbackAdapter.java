/*
 * Relays QQ login events to LoginPresenter. Start and completion toggle the view's loading
 * indicator, and success starts a third-party login.
 */
package unnamed;

import com.live.jk.platforms.qq.LoginCallback;
import com.live.jk.platforms.qq.QQUserInfo;

public class QqLoginCallbackAdapter implements LoginCallback {
    public final LoginPresenter presenter;

    public QqLoginCallbackAdapter(LoginPresenter presenter) {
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
    public void onSuccess(String openid, QQUserInfo userInfo) {
        // Passes the "qq" platform tag, the openid, and the QQ nickname and figure URL.
        presenter.thirdPartyLogin("qq", openid, userInfo.getNickname(), userInfo.getFigureurl_qq());
    }
}
