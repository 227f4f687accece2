/*
 * Runs a countdown for an AudioMicLayout. Each tick writes the whole seconds left into the
 * layout's countdown text. When it ends, it clears the counting flag and hides that text.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.View;

import com.live.jk.widget.AudioMicLayout;

public class MicCountDownTimer extends CountDownTimer {


    public final AudioMicLayout micLayout;

    public MicCountDownTimer(AudioMicLayout micLayout, long millisInFuture, long countDownInterval) {
        //参数millisInFuture表示以毫秒为单位倒计时的总数
        //例如 millisInFuture=1000 表示1秒
        //
        // 参数countDownInterval表示 间隔 多少毫秒 调用一次 onTick 方法
        //例如: countDownInterval =1000 ; 表示每1000毫秒调用一次onTick()
        super(millisInFuture, countDownInterval);
        this.micLayout = micLayout;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 2500 ms shows "2s". Below one second the result
        // is 0, and the previous label stays on screen.
        if (millisUntilFinished / 1000 != 0) {
            AudioMicLayout.getCountdownText(micLayout).setText(millisUntilFinished / 1000 + "s");
        }
    }

    @Override
    public void onFinish() {
        AudioMicLayout.setCountingDown(micLayout,false);
        AudioMicLayout.getCountdownText(micLayout).setVisibility(View.GONE);
    }
}
