package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.mine.views.activity.AccountBindingActivity;
import com.live.jk.net.ApiFactory;
import com.live.jk.platforms.qq.LoginCallback;
import com.live.jk.platforms.qq.QQManager;
import com.live.jk.platforms.qq.QQUserInfo;
import com.live.jk.platforms.wechat.WeChatManager;

/**
 * Presenter of the account binding screen: loads which accounts are bound and binds WeChat or QQ.
 * A WeChat binding finishes in the WeChat entry screen, which the screen sees on its next resume;
 * a QQ binding is sent from here once QQ has signed the user in.
 */
public class AccountBindingPresenter extends BasePresenter<AccountBindingActivity> {

    public AccountBindingPresenter(AccountBindingActivity view) {
        super(view);
    }

    public void getUserInfo() {
        ApiFactory.getInstance().getUserInfo(new UserInfoObserver(this));
    }

    /**
     * type "wx" binds WeChat, "qq" binds QQ; other types do nothing.
     */
    public void bindThirdAccount(String type) {
        if ("wx".equals(type)) {
            WeChatManager.getInstance().bind(new WeChatLoginCallbackAdapter(this));
        } else if ("qq".equals(type)) {
            QQManager.getInstance().login(view, new LoginCallback() {
                @Override
                public void onStart() {
                    view.showLoading();
                }

                @Override
                public void onCompleted() {
                    view.dismissLoading();
                }

                @Override
                public void onSuccess(String openId, QQUserInfo userInfo) {
                    bindAccount("qq", openId);
                }
            });
        }
    }

    /**
     * Binds the platform account with the given openid to the current user; QQ has no unionid, so
     * an empty one is sent.
     */
    public void bindAccount(String type, String openId) {
        ApiFactory.getInstance().bindAccount(type, openId, "", new BaseObserver() {
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void success() {
                view.onBindSuccess();
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }
        });
    }
}
