package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Runs a callable and wakes one waiter when done; finished is set false to mark completion.
 */
public class SignalingTask implements Runnable {

    /**
     * Creates an instance.
     *
     * @param result       The task's result.
     * @param callable  The task's payload.
     * @param lock      Used to acquire the lock on {@code finished} and {@code condition}.
     * @param finished  Flag that is cleared once this task has run.
     * @param condition Condition to signal when this task is done.
     */

    public SignalingTask(
            SignalingRunner runner, final AtomicReference result, final Callable callable,
            final ReentrantLock lock, final AtomicBoolean finished, final Condition condition) {
        this.result = result;
        this.callable = callable;
        this.lock = lock;
        this.finished = finished;
        this.condition = condition;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        try {
            // If the callable throws, result keeps its prior value but the waiter is still
            // signaled.
            result.set(callable.call());
        } catch (final Exception e) {
            // No-op.
        }
        // Flag and signal change under the lock so a waiter checking the flag cannot miss the
        // wakeup.
        lock.lock();
        try {
            finished.set(false);
            condition.signal();
        } finally {
            lock.unlock();
        }
    }

    public final AtomicReference result;
    public final Callable callable;
    public final ReentrantLock lock;
    public final AtomicBoolean finished;
    public final Condition condition;
}
