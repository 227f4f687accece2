/*
 * Countdown for the verification-code button. While ticking it disables the button and shows the
 * time left; when finished it re-enables it with the "get code" label.
 */
package unnamed

import android.os.CountDownTimer

class VerifyCodeCountDownTimer(val presenter: WithdrawPresenter, millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() {
        presenter.view.setVerifyButtonState(true, "获取验证码")
    }

    override fun onTick(millisUntilFinished: Long) {
        // The time left is divided by COUNT_DOWN_UNIT. For example, with a unit of 1000, 4500 ms
        // shows "4秒后获取". Ticks whose quotient is 0 leave the button unchanged.
        if (millisUntilFinished / presenter.COUNT_DOWN_UNIT != 0L) presenter.view.setVerifyButtonState(false, (millisUntilFinished / presenter.COUNT_DOWN_UNIT).toString() + "秒后获取")
    }
}
