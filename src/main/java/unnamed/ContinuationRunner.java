/*
 * Adapts a pending continuation to the Continuation interface. It stores the completion source,
 * continuation, executor and cancellation token. When then is called, it passes these with the
 * finished task to AsyncTaskResult.runContinuationSync and returns null.
 */
package unnamed;

import java.util.concurrent.Executor;

public class ContinuationRunner implements Continuation {
    public final TaskCompletionSource owner;
    public final Continuation continuation;
    public final Executor executor;
    public final CancellationToken callback;

    public ContinuationRunner(AsyncTaskResult task, TaskCompletionSource owner, Continuation continuation, Executor executor, CancellationToken callback) {
        this.owner = owner;
        this.continuation = continuation;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public Object then(AsyncTaskResult task) throws Exception {
        thenWith(task);
        return null;
    }

    public Void thenWith(AsyncTaskResult task) {
        AsyncTaskResult.runContinuationSync(owner, continuation, task, executor, callback);
        return null;
    }
}
