/*
 * Runs a Callable on the thread that calls run, then posts a ReplyRunnable holding this runnable
 * and the result to the given Handler.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Callable;

public class CallableRunnable2 implements Runnable {
    public final Callable callable;
    public final WorkerThread.ReplyCallback callback;
    public final Handler handler;

    public CallableRunnable2(WorkerThread thread, Callable callable, Handler handler, WorkerThread.ReplyCallback callback) {
        this.callable = callable;
        this.handler = handler;
        this.callback = callback;

    }

    @Override
    public void run() {
        // Stays null if the call throws. The exception is swallowed, so a reply is posted in every
        // case, and a failure arrives as null.
        Object result = null;
        try {
            result = callable.call();
        } catch (Exception e) {
        }

        final Object finalResult = result;
        this.handler.post(new ReplyRunnable(this, finalResult));
    }
}
