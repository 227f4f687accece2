/*
 * Runs a continuation on a prior result and settles the completion source with the outcome. If the
 * token has already requested cancellation, the continuation is skipped. Otherwise its return
 * value becomes the result.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class TaskRunner implements Runnable {
  public final CancellationToken cancellationToken;
  public final TaskCompletionSource completer;
  public final Continuation task;
  public final AsyncTaskResult continuation;

  public TaskRunner(CancellationToken cancellationToken, TaskCompletionSource tcs, Continuation task, AsyncTaskResult continuation) {
    this.cancellationToken = cancellationToken;
    this.completer = tcs;
    this.task = task;
    this.continuation = continuation;
  }

  @Override
  public void run() {
    // The token is optional, and null skips this check.
    if (this.cancellationToken != null && this.cancellationToken.isCancellationRequested()) {
      this.completer.setCancelled();
    } else {
      try {
        Object result = this.task.then(this.continuation);
        this.completer.setResult(result);
      } catch (CancellationException e) {
        this.completer.setCancelled();
      } catch (Exception e) {
        this.completer.setError(e);
      }

    }
  }
}
