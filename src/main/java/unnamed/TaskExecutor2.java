package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread on a shared pool of worker threads.
 */
public class TaskExecutor2 {
    private static final TaskExecutor2 INSTANCE = new TaskExecutor2();

    public final ExecutorService executor = Executors.newCachedThreadPool();

    public static TaskExecutor2 getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
