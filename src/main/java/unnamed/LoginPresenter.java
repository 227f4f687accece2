package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.im.ImManager;
import com.live.jk.login.views.activity.LoginActivity;
import com.live.jk.manager.user.UserManager;
import com.live.jk.manager.weibo.WeiboManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.GetWeiboUserInfoResponse;
import com.live.jk.net.response.ImConfigResponse;
import com.live.jk.net.response.LoginResponse;
import com.live.jk.platforms.qq.QQManager;
import com.live.jk.platforms.wechat.WeChatCallback;
import com.live.jk.platforms.wechat.WeChatManager;
import com.sina.weibo.sdk.auth.WbAuthListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Presenter of the login screen. A third-party sign-in signs the user in on the server, saves him,
 * logs in to IM and then lets UserInfoObserver2 open the main screen.
 */
public class LoginPresenter extends BasePresenter<LoginActivity> {

    public LoginPresenter(LoginActivity view) {
        super(view);
    }

    /**
     * WeChat answers through WXEntryActivity, which finishes the sign-in there.
     */
    public void wechatLogin() {
        WeChatManager.getInstance().login(new WeChatCallback() {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onCompleted() {
                view.dismissLoading();
            }
        });
    }

    public void qqLogin() {
        QQManager.getInstance().login(view, new QqLoginCallbackAdapter(this));
    }

    /**
     * A Weibo sign-in reads the user's Weibo profile with its token and signs in with the uid as
     * platform "weibo"; a cancelled one leaves the user on this screen.
     */
    public void weiboLogin() {
        WeiboManager.getInstance().login(view, new WbAuthListener() {
            @Override
            public void onSuccess(String accessToken, String uid) {
                ApiFactory.getInstance().getWeiboUserInfo(accessToken, uid, new Observer<GetWeiboUserInfoResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(GetWeiboUserInfoResponse info) {
                        thirdPartyLogin("weibo", uid, info.getScreen_name(), info.getProfile_image_url());
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show("微博登录出现错误，请尝试其他登录方式");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
            }

            @Override
            public void cancel() {
            }
        });
    }

    /**
     * Signs in with a platform's account: type names the platform ("qq", "weibo"), openId is the
     * user's id there. The invite code comes from OpenInstall, or the default agent code.
     */
    public void thirdPartyLogin(String type, String openId, String nickname, String avatar) {
        ApiFactory.getInstance().autoLogin(type, openId, nickname, avatar,
                InviteCodeManager.getInstance().getAgentCode(), "", new BaseEntityObserver<LoginResponse>() {
                    @Override
                    public void start() {
                        view.showLoading();
                    }

                    @Override
                    public void success(LoginResponse data) {
                        UserManager.getInstance().saveUser(data, openId, type, new SaveUserListener(LoginPresenter.this));
                    }

                    @Override
                    public void error() {
                        view.dismissLoading();
                    }
                });
    }

    /**
     * The saved user gets his IM config; with it IM logs in and the user's info is fetched.
     */
    public void onUserSaved() {
        ApiFactory.getInstance().getImConfig(new BaseEntityObserver<ImConfigResponse>() {
            @Override
            public void success(ImConfigResponse data) {
                UserManager.getInstance().saveImConfig(data);
                ImManager.getInstance().login(view.getApplicationContext());
                ApiFactory.getInstance().getUserInfo(new UserInfoObserver2(view), "all");
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }
        });
    }
}
