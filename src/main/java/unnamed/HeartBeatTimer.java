/*
 * Countdown timer that calls the heartbeat API with a fixed token on every tick, so a request goes
 * out at each interval until the total duration runs out.
 */
package unnamed;

import android.os.CountDownTimer;

import com.live.jk.net.ApiFactory;

public final class HeartBeatTimer extends CountDownTimer {
    public final String token;

    public HeartBeatTimer(long millisInFuture, long countDownInterval, String token) {
        super(millisInFuture, countDownInterval);
        this.token = token;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        ApiFactory.getInstance().heartBeat(token, new ComboObserver(this));
    }

    @Override
    public void onFinish() {

    }
}
