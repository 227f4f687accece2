package unnamed;

import android.os.CountDownTimer;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.im.ImManager;
import com.live.jk.login.views.activity.PhoneLoginActivity;
import com.live.jk.manager.user.ISaveUserCallback;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.ImConfigResponse;
import com.live.jk.net.response.LoginResponse;
import com.live.jk.net.response.UserInfoResponse;

/**
 * Presenter of the phone login: sends the verification code, counts down until another may be
 * sent, and logs in with phone and code. A server refusal (an empty phone, a wrong code) shows the
 * server's message and keeps the user on the screen.
 */
public class PhoneLoginPresenter extends BasePresenter<PhoneLoginActivity> {
    /** Time until another code may be sent, and the step of the countdown. */
    public static final long COUNT_DOWN_TIME = 60 * 1000L;
    public static final long COUNT_DOWN_UNIT = 1000L;

    public PhoneLoginPresenter(PhoneLoginActivity view) {
        super(view);
    }

    public void sendVerCode(String phone) {
        ApiFactory.getInstance().getVerCode(phone, "login", new BaseObserver() {
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void success() {
                ToastUtils.showToast("发送验证码成功");
                startCountDown();
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }
        });
    }

    /**
     * The button stays disabled while the countdown runs; the last second is not shown.
     */
    public void startCountDown() {
        new CountDownTimer(COUNT_DOWN_TIME, COUNT_DOWN_UNIT) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (millisUntilFinished / COUNT_DOWN_UNIT != 0) {
                    view.setCodeButtonState(false, millisUntilFinished / COUNT_DOWN_UNIT + "秒后获取");
                }
            }

            @Override
            public void onFinish() {
                view.setCodeButtonState(true, "获取验证码");
            }
        }.start();
    }

    /**
     * The user is saved under the login type "phone", with the phone as his unique id.
     */
    public void loginByVerCode(String phone, String verCode) {
        ApiFactory.getInstance().loginByVerCode(phone, verCode, new BaseEntityObserver<LoginResponse>() {
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void success(LoginResponse data) {
                UserManager.getInstance().saveUser(data, phone, "phone", new ISaveUserCallback() {
                    @Override
                    public void saveUserSuccess() {
                        loadImConfig();
                    }

                    @Override
                    public void saveUserFailed() {
                        view.dismissLoading();
                    }

                    @Override
                    public void saveCompleted() {
                    }
                });
            }

            @Override
            public void error() {
                view.dismissLoading();
            }
        });
    }

    /**
     * IM logs in with the config; the main screen opens once the user's info is stored.
     */
    public void loadImConfig() {
        ApiFactory.getInstance().getImConfig(new BaseEntityObserver<ImConfigResponse>() {
            @Override
            public void success(ImConfigResponse data) {
                UserManager.getInstance().saveImConfig(data);
                ImManager.getInstance().login(view.getApplicationContext());
                ApiFactory.getInstance().getUserInfo(new PhoneLoginUserInfoObserver(view) {
                    @Override
                    public void success(UserInfoResponse userInfoResponse) {
                        super.success(userInfoResponse);
                        view.onLoginSuccess();
                    }
                }, "all");
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }
        });
    }
}
