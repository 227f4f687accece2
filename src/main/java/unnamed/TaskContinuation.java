package unnamed;

import java.util.concurrent.Executor;

/**
 * Code that runs with the result of a previous task: the continuation, the task it completes,
 * its executor and cancellation token, kept until the previous task finishes.
 */
public class TaskContinuation implements Continuation {
    public final CancellationToken cancellationToken;
    public final Continuation continuation;

    public final Executor executor;

    public final TaskCompletionSource ownerTask;

    public TaskContinuation(AsyncTaskResult task, TaskCompletionSource ownerTask, Continuation continuation, Executor executor, CancellationToken ct) {
        this.ownerTask = ownerTask;
        this.continuation = continuation;
        this.executor = executor;
        this.cancellationToken = ct;
    }

    /**
     * The previous task is passed in whole. Always returns null; the work is done by
     * runContinuationTaskSync with the stored owner, continuation, executor and token.
     */
    @Override
    public Object then(AsyncTaskResult task) throws Exception {
        thenSync(task);
        return null;
    }

    public Void thenSync(AsyncTaskResult task) {
        AsyncTaskResult.runContinuationTaskSync(this.ownerTask, this.continuation, task, this.executor, this.cancellationToken);
        return null;
    }
}
