package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * Drives a CountdownTimer: each message posts the next one until the stop time passes or the timer
 * is cancelled.
 */
public class CountDownHandler extends Handler {
    /**
     * The parent {@link CountdownTimer} instance.
     */
    public final CountdownTimer timer;

    /**
     * Create a new {@link Handler} to manage the countdown timer ticks.
     *
     * @param timer The parent {@link CountdownTimer} instance.
     */
    public CountDownHandler(final CountdownTimer timer) {
        this.timer = timer;
    }

    /**
     * @see Handler#handleMessage(Message)
     */
    @Override
    public void handleMessage(final Message msg) {
        // Holding the timer's lock keeps the cancel check and the millisLeft updates below from
        // interleaving with other code that locks the same timer.
        synchronized (this.timer) {
            /*
             * The countdown may have been cancelled while a tick
             * was pending in the message queue.
             */
            if (CountdownTimer.isCancelled(timer)) {
                return;
            }

            // Recomputed from the clock on every message, so late delivery doesn't build up drift.
            final long millisLeft = CountdownTimer.getStopTimeInFuture(timer) - SystemClock.elapsedRealtime();

            if (millisLeft <= 0) {
                CountdownTimer.setMillisLeft(timer, 0);

                if (CountdownTimer.getListener(timer) != null) {
                    CountdownTimer.getListener(timer).onFinish();
                }
            } else if (millisLeft < CountdownTimer.getCountdownInterval(timer)) {
                /*
                 * No tick just do countdown to the end.
                 */
                CountdownTimer.setMillisLeft(timer, 0);

                // This last message arrives at the stop time, where millisLeft <= 0 fires
                // onFinish. No onTick is sent for the partial interval.
                final Message delayMessage = this.obtainMessage(1);

                this.sendMessageDelayed(delayMessage, millisLeft);
            } else {
                final long lastTickStart = SystemClock.elapsedRealtime();

                if (CountdownTimer.getListener(timer) != null) {
                    CountdownTimer.getListener(timer).onTick(millisLeft);
                }

                CountdownTimer.setMillisLeft(timer, millisLeft);

                /*
                 * Take into account user's onTick taking time to execute.
                 */
                long delay = lastTickStart + CountdownTimer.getCountdownInterval(timer) - SystemClock.elapsedRealtime();

                // If onTick overran, whole missed ticks are skipped. E.g. interval 1000 and onTick
                // took 2300 ms: delay -1300 becomes 700.
                while (delay < 0) {
                    delay += CountdownTimer.getCountdownInterval(timer);
                }

                final Message delayMessage = this.obtainMessage(1);

                this.sendMessageDelayed(delayMessage, delay);
            }
        }
    }
}
