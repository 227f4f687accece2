/*
 * Runs a Callable and reports how it ended to a TaskResultSource: its result, cancellation, or the
 * exception it threw.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

public final class CallableRunnable implements Runnable {
    public final CancelToken cancellationSignal;
    public final TaskResultSource resultHandler;
    public final Callable callable;

    public CallableRunnable(CancelToken cancellationSignal, TaskResultSource resultHandler,
                     Callable callable) {
        this.cancellationSignal = cancellationSignal;
        this.resultHandler = resultHandler;
        this.callable = callable;
    }

    @Override
    public void run() {
        // A null token skips this check; an already cancelled token marks the result cancelled
        // without calling the callable.
        if (cancellationSignal != null && cancellationSignal.isCancelled()) {
            resultHandler.setCancelled();
        } else {
            try {
                Object ret = callable.call();
                resultHandler.setResult(ret);
            } catch (CancellationException e) {
                resultHandler.setCancelled();
            } catch (Exception e) {
                resultHandler.setError(e);
            }
        }
    }
}
