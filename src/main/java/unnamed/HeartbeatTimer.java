/*
 * Countdown timer that, on every tick, sends a heartbeat request carrying the session token
 * through ApiFactory to a NoOpCompletionObserver; finishing the countdown does nothing.
 */
package unnamed;

import android.os.CountDownTimer;

import com.live.jk.net.ApiFactory;

public final class HeartbeatTimer extends CountDownTimer {
    public final String sessionToken;

    public HeartbeatTimer(long millisInFuture, long countDownInterval, String sessionToken) {
        super(millisInFuture, countDownInterval);
        this.sessionToken = sessionToken;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        ApiFactory.getInstance().heatBeat(sessionToken, new NoOpCompletionObserver(this));
    }

    @Override
    public void onFinish() {

    }
}
