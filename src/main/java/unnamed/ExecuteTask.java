/*
 * Runs a continuation for a task request and routes the resulting task's outcome back to that
 * request. Any failure while obtaining the continuation, including a null result, goes to the
 * request's result task or failure callback and does not propagate.
 */
package unnamed;

public final class ExecuteTask implements Runnable {

    public final TaskRequest task;
    public final ListenableTask continuation;

    public ExecuteTask(final TaskRequest task, final ListenableTask continuation) {
        this.task = task;
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        final ListenableTask listenableTask;
        try {
            listenableTask = (ListenableTask) ((ContinuationHandler) TaskRequest.getContinuationHandler(this.task)).then(this.continuation);
        } catch (final ChainException chainException) {
            // A ChainException that wraps an Exception reports that cause. Any other cause, such
            // as an Error or null, reports the wrapper itself.
            if (chainException.getCause() instanceof Exception) {
                TaskRequest.getResultTask(this.task).setException((Exception) chainException.getCause());
                return;
            }
            TaskRequest.getResultTask(this.task).setException(chainException);
            return;
        } catch (final Exception e) {
            TaskRequest.getResultTask(this.task).setException(e);
            return;
        }
        if (null == listenableTask) {
            this.task.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        // The request is cast to each callback type, so it must implement success, failure and
        // cancel callbacks, all run on Dispatcher.EXECUTOR.
        listenableTask.from(Dispatcher.EXECUTOR, (SuccessCallback) this.task);
        listenableTask.from(Dispatcher.EXECUTOR, (FailureCallback) this.task);
        listenableTask.from(Dispatcher.EXECUTOR, (CancelCallback) this.task);
    }

}
