/*
 * Passes the outcome of a finished task to the owning session task's completer. It checks for an
 * error first, then for cancellation, then treats the task as successful. Each outcome is logged
 * under the owner's name in upper case. Errors also reach the camera controller when reportErrors
 * is set, and cancellation is turned into a CancellationException.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public class TaskCompletionListener implements OnCompleteListener {
  public final SessionTask owner;

  @Override
  public void onComplete(ListenableTask task) {
    Exception error = task.getError();
    // The error is checked before isCancelled, so a task that reports both is treated as failed.
    if (error != null) {
      TaskExecutor.logger.error(owner.name.toUpperCase(), "- Finished with ERROR.", error);
      if (owner.reportErrors) {
        ((CameraController) owner.host.sink).onError(owner.name, error);
      }

      owner.completer.setError(error);
      return;
    }

    if (task.isCancelled()) {
      TaskExecutor.logger.info(owner.name.toUpperCase(), "- Finished because ABORTED.");
      owner.completer.setError(new CancellationException());
      return;
    }

    TaskExecutor.logger.info(owner.name.toUpperCase(), "- Finished.");
    owner.completer.setResult(task.getResult());
  }

  public TaskCompletionListener(SessionTask sessionTask) {
    owner = sessionTask;
  }
}
