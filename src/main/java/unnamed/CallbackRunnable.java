/*
 * Wraps one listener callback as a Runnable and, when run, hands it to the static deliver method.
 */
package unnamed;

public class CallbackRunnable implements Runnable {
    public final CallbackDispatcher.ListenerCallback callback;


    public CallbackRunnable(CallbackDispatcher.ListenerCallback callbackArg) {
        this.callback = callbackArg;
    }

    @Override
    public void run() {
        CallbackDispatcher.ListenerCallback.deliver(this.callback);
    }
}
