/*
 * Executor that runs each task synchronously on the calling thread, so exceptions reach the
 * caller. Its lazily created singleton uses double-checked locking on a volatile field.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static volatile DirectExecutor instance;

    public static Executor getInstance() {
        if (DirectExecutor.instance != null)
            return DirectExecutor.instance;
        synchronized (DirectExecutor.class) {
            if (DirectExecutor.instance == null) {
                DirectExecutor.instance = new DirectExecutor();
                return DirectExecutor.instance;
            }
            return DirectExecutor.instance;
        }
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
