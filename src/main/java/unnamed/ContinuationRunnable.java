/*
 * Runs one continuation step of a task chain and settles taskCompletion. If the token asked for
 * cancellation before the step starts, it cancels. A null continuation result becomes a null
 * result. A CancellationException cancels, and any other exception becomes the error.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ContinuationRunnable implements Runnable {

    public final TaskCancelToken token;
    public final TaskCompleter taskCompletion;
    public final TaskContinuation continuation;
    public final AsyncTaskResult task;

    public ContinuationRunnable(TaskCancelToken token, TaskCompleter taskCompletion, TaskContinuation continuation, AsyncTaskResult task) {
        this.token = token;
        this.taskCompletion = taskCompletion;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public void run() {
        if (token != null && token.isCancellationRequested()) {
            taskCompletion.setCancelled();
            return;
        }
        try {
            Object result = continuation.then(task);
            if (result == null) {
                this.taskCompletion.setResult((Object) null);
            } else {
                // A non-null result must be an AsyncTaskResult. Its outcome reaches taskCompletion
                // later through ChainedResultCallback, not here. Any other type throws
                // ClassCastException, which ends in setError.
                AsyncTaskResult continuationTask = (AsyncTaskResult) result;
                continuationTask.continueWith(new ChainedResultCallback(this));
            }
        } catch (CancellationException e) {
            this.taskCompletion.setCancelled();
        } catch (Exception e) {
            this.taskCompletion.setError(e);
        }
    }
}
