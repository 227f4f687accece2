/*
 * A lazily created, process-wide executor that runs every submitted task on a fixed pool of two
 * threads.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutor implements Executor {

    /**
     * Volatile is needed so the unlocked check in getInstance sees a fully constructed object.
     */
    public static volatile Executor instance;

    public final ExecutorService threadPool;

    public BackgroundExecutor() {
        threadPool = Executors.newFixedThreadPool(
                2,
                new BackgroundThreadFactory(this));
    }

    public static Executor getInstance() {

        // Fast path without locking once the instance exists.
        if (null != instance) return instance;

        // Double-checked locking: the second null test under the class lock means only one
        // executor, and so one pool, is ever created.
        synchronized (BackgroundExecutor.class) {
            if (null == instance) instance = new BackgroundExecutor();
            return instance;
        }
    }

    @Override
    public void execute(Runnable command) {
        threadPool.execute(command);
    }
}
