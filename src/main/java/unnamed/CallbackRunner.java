/*
 * Wraps a callback as a Runnable, so each run call invokes the callback's execute method.
 */
package unnamed;

public final class CallbackRunner implements Runnable {
    public final CallbackHolder.Callback mCallback;

    public CallbackRunner(CallbackHolder.Callback callback) {
        this.mCallback = callback;
    }

    @Override
    public void run() {
        this.mCallback.execute();
    }
}
