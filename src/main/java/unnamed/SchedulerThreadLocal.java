/*
 * Gives each thread a scheduled executor tied to its looper: the main thread shares the
 * main-thread executor, other looper threads get a Handler-backed one, and threads without a
 * looper get null.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerThreadLocal extends ThreadLocal<ScheduledExecutorService> {
    @Override
    public ScheduledExecutorService initialValue() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return ExecutorProvider.mainThreadExecutor();
        } else if (Looper.myLooper() != null) {
            return new HandlerScheduledExecutor(new Handler(Looper.myLooper()));
        } else {
            return null;
        }
    }
}
