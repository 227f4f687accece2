package unnamed;

import com.live.jk.broadcaster.entity.FloatWindowBean;

import java.util.ArrayDeque;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Shows queued gift banners one at a time: a banner's task runs when no queued banner is on
 * screen, and the next one runs when the shown banner reports its dismissal (FloatWindowNotifier),
 * or after MAX_SHOW_MS if no dismissal comes (e.g. the banner was not shown).
 */
public class FloatWindowQueue {
    /**
     * A banner shows 4000 ms and slides out in 3500 ms.
     */
    public static final long MAX_SHOW_MS = 8000;
    public static final ArrayDeque<FloatWindowTask> pending = new ArrayDeque<>();
    public static Timer timer;
    /**
     * The queued banner now on screen, or null when none is.
     */
    public static FloatWindowBean showing;
    public static boolean running;

    public static synchronized void add(FloatWindowBean bean, FloatWindowTask task) {
        pending.add(task);
        if (!running) {
            runNext();
        }
    }

    /**
     * The task's banner is being shown.
     */
    public static synchronized void setShowing(FloatWindowBean bean) {
        showing = bean;
    }

    /**
     * A banner was dismissed; if it is the queued one on screen, the next queued banner runs.
     */
    public static synchronized void onDismissed(FloatWindowBean bean) {
        if (bean != null && bean == showing) {
            showing = null;
            runNext();
        }
    }

    public static void runNext() {
        FloatWindowTask task = pending.poll();
        running = task != null;
        if (task == null) {
            return;
        }
        if (timer == null) {
            timer = new Timer("float-window", true);
        }
        timer.schedule(task, 0);
        final FloatWindowBean bean = task.bean;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                onDismissed(bean);
            }
        }, MAX_SHOW_MS);
    }
}
