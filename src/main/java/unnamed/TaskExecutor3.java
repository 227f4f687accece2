package unnamed;

import java.util.concurrent.Executor;

/**
 * <p>Hands each command to the shared {@link TaskExecutor}.</p>
 */
public final class TaskExecutor3 implements Executor {

    @Override
    public void execute(Runnable command) {
        // Looks up the shared instance on every call rather than caching it.
        TaskExecutor.getInstance().execute(command);
    }
}
