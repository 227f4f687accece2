/*
 * Counts down for BindingPhonePresenter's view. Each tick passes false together with the whole
 * seconds left plus a suffix. On finish it passes true with the get-code label.
 */
package unnamed;

import android.os.CountDownTimer;

/**
 * 计时器
 */

public class VerifyCodeTimer extends CountDownTimer {

    public final BindingPhonePresenter owner;

    public VerifyCodeTimer(BindingPhonePresenter owner, long millisInFuture, long countDownInterval) {
        //参数millisInFuture表示以毫秒为单位倒计时的总数
        //例如 millisInFuture=1000 表示1秒
        //
        // 参数countDownInterval表示 间隔 多少毫秒 调用一次 onTick 方法
        //例如: countDownInterval =1000 ; 表示每1000毫秒调用一次onTick()
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Below one second the division gives 0, so that tick leaves the previous label. At 900
        // ms, for example, "1秒后获取" is still shown.
        if (millisUntilFinished / 1000 != 0) {
            owner.view.setCountDownState(false,( millisUntilFinished / 1000 + "秒后获取"));
        }
    }

    @Override
    public void onFinish() {
        owner.view.setCountDownState(true, "获取验证码");

    }
}
