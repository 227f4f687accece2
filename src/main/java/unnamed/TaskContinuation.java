package unnamed;

/**
 * Code that runs with the result of a previous task.
 *
 * @param <TTaskResult> The result type of the previous task.
 * @param <TContinuationResult> The result type of this continuation.
 */
public interface TaskContinuation<TTaskResult, TContinuationResult> {
    /**
     * The previous task is passed in whole. Any exception thrown here propagates out of this call.
     */
    TContinuationResult then(AsyncTaskResult<TTaskResult> task) throws Exception;
}
