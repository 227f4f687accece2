package unnamed;

import android.os.SystemClock;

/**
 * Cancellable countdown of duration milliseconds that ticks every interval milliseconds on the
 * thread that created it (through CountDownHandler) and tells its listener on start, on each
 * tick and at the end.
 */
public class CountdownTimer {

    /** Told when the countdown starts, on each tick with the time left, and when it ends. */
    public interface CountdownListener {
        void onStart();

        void onTick(long millisUntilFinished);

        void onFinish();
    }

    public long duration;
    public long countdownInterval = 1000;
    public long stopTimeInFuture;
    public long millisLeft;
    public boolean cancelled = true;
    public CountdownListener listener;
    public final CountDownHandler handler = new CountDownHandler(this);

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInterval(long interval) {
        this.countdownInterval = interval;
    }

    public void setListener(CountdownListener listener) {
        this.listener = listener;
    }

    /** Starts (or starts over) counting down duration milliseconds. */
    public synchronized void start() {
        handler.removeMessages(1);
        cancelled = false;
        millisLeft = duration;
        stopTimeInFuture = SystemClock.elapsedRealtime() + duration;
        if (listener != null) {
            listener.onStart();
        }
        handler.sendMessage(handler.obtainMessage(1));
    }

    /** Stops the countdown; no further tick or finish is reported. */
    public synchronized void cancel() {
        cancelled = true;
        handler.removeMessages(1);
    }

    public static boolean isCancelled(CountdownTimer timer) {
        return timer.cancelled;
    }

    public static long getStopTimeInFuture(CountdownTimer timer) {
        return timer.stopTimeInFuture;
    }

    public static void setMillisLeft(CountdownTimer timer, long millisLeft) {
        timer.millisLeft = millisLeft;
    }

    public static CountdownListener getListener(CountdownTimer timer) {
        return timer.listener;
    }

    public static long getCountdownInterval(CountdownTimer timer) {
        return timer.countdownInterval;
    }
}
