/*
 * Adapts a Runnable to a Callable that runs it on the calling thread and returns a task already
 * completed with a null result; exceptions from run escape call.
 */
package unnamed;

import java.util.concurrent.Callable;

public class RunnableCallable implements Callable<ListenableTask<Void>> {
    public final Runnable task;

    public RunnableCallable(TaskExecutor executor, Runnable task) {
        this.task = task;
    }

    @Override
    public ListenableTask<Void> call() {
        task.run();
        return TaskResults.completed(null);
    }
}
