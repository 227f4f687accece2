package unnamed;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.phone_rebind.ReBindPhoneActivity;

/**
 * Code sent to the current number when rebinding the phone: its get-code button counts down
 * until another code may be asked for.
 */
public class OldPhoneCodeObserver extends BaseObserver {
    /** Time until another code may be sent, and the step of the countdown. */
    public static final long COUNT_DOWN_TIME = 60 * 1000L;
    public static final long COUNT_DOWN_UNIT = 1000L;

    public final ReBindPhoneActivity activity;

    public OldPhoneCodeObserver(ReBindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success() {
        ToastUtils.showToast("发送验证码成功");
        startCountDown(ReBindPhoneActivity.getVerifyGetCode(activity));
    }

    /**
     * The button can't be tapped while the countdown runs and shows the seconds left ("59秒后获取");
     * the last second is not shown, and at the end it reads "获取验证码" again.
     */
    public static void startCountDown(TextView button) {
        button.setEnabled(false);
        new CountDownTimer(COUNT_DOWN_TIME, COUNT_DOWN_UNIT) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (millisUntilFinished / COUNT_DOWN_UNIT != 0) {
                    button.setText(millisUntilFinished / COUNT_DOWN_UNIT + "秒后获取");
                }
            }

            @Override
            public void onFinish() {
                button.setEnabled(true);
                button.setText("获取验证码");
            }
        }.start();
    }
}
