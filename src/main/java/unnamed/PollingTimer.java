package unnamed;

import android.os.CountDownTimer;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.net.ApiFactory;

/**
 * Sends the one-to-one call's heartbeat for the room on every tick. Nothing happens on finish.
 */
public final class PollingTimer extends CountDownTimer {
    public final String roomId;

    public PollingTimer(long millisInFuture, long countDownInterval, String roomId) {
        super(millisInFuture, countDownInterval);
        this.roomId = roomId;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        ApiFactory.getInstance().heatBeat(roomId, new BaseObserver() {
            @Override
            public void success() {
            }
        });
    }

    @Override
    public void onFinish() {

    }
}
