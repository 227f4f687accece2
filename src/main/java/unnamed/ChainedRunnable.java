/*
 * Runs a chain, turns its result into a second chain through the mapper step taken from the
 * callback, and reports the outcome to that callback. Failure or cancellation ends the run with
 * onFailure or onCancelled. Otherwise the callback is registered on the new chain for success,
 * completion and error, each on Dispatcher.MAIN.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ChainedRunnable implements Runnable {
  public final ResultCallback2 callback;
  public final Chain pipeline;

  public ChainedRunnable(ResultCallback2 callback, Chain pipeline) {
    this.callback = callback;
    this.pipeline = pipeline;
  }

  @Override
  public final void run() {
    Chain innerPipeline;
    try {
      ChainStep step = ResultCallback2.getStep(callback);
      Object result = pipeline.execute();

      ChainMapper mapper = (ChainMapper) step;
      innerPipeline = mapper.map(result);
    } catch (ChainException e) {
      // A ChainException that wraps an Exception reports that cause; a wrapped Error or a null
      // cause reports the ChainException itself.
      if (e.getCause() instanceof Exception)
        callback.onFailure((Exception) e.getCause());
      else
        callback.onFailure(e);
      return;
    } catch (CancellationException e) {
      callback.onCancelled();
      return;
    } catch (Exception e) {
      callback.onFailure(e);
      return;
    }

    innerPipeline.addSuccessListener(Dispatcher.MAIN, (SuccessListener) callback);
    innerPipeline.addCompleteListener(Dispatcher.MAIN, (CompleteListener) callback);
    innerPipeline.addErrorListener(Dispatcher.MAIN, (ErrorListener) callback);
  }
}
