/*
 * Countdown timer that shows the remaining whole seconds in the mic layout's countdown text and,
 * on finish, clears the layout's counting flag and hides that text.
 */
package unnamed;

import android.os.CountDownTimer;

import com.live.jk.widget.AudioSpeedMicLayout;

public class MicCountDownTimer2 extends CountDownTimer {
    public final AudioSpeedMicLayout audioSpeedMicLayout;

    public MicCountDownTimer2(AudioSpeedMicLayout audioSpeedMicLayout, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.audioSpeedMicLayout = audioSpeedMicLayout;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction: 2500 ms shows 2s, and ticks under one second leave
        // the previous text in place.
        if (millisUntilFinished / 1000 != 0) {
            AudioSpeedMicLayout.getCountdownText(this.audioSpeedMicLayout).setText((millisUntilFinished / 1000) + "s");
        }
    }

    @Override
    public void onFinish() {
        AudioSpeedMicLayout.setCounting(audioSpeedMicLayout,false);
        AudioSpeedMicLayout.getCountdownText(audioSpeedMicLayout).setVisibility(8);
    }
}
