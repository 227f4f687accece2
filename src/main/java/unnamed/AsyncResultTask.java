package unnamed;

import android.os.Handler;
import android.os.Looper;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieResult;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

/**
 * Runs a callable once, stores its single LottieResult and delivers it to listeners on the main
 * thread.
 */
public class AsyncResultTask<T> {
    /**
     * One cached pool is shared by every task.
     */
    public static Executor EXECUTOR = Executors.newCachedThreadPool();

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Set<LottieListener<T>> successListeners = new LinkedHashSet<>(1);
    public final Set<LottieListener<Throwable>> failureListeners = new LinkedHashSet<>(1);

    /**
     * Set once when the task has completed. Listeners are notified when it is set.
     */
    public volatile LottieResult<T> result = null;

    public AsyncResultTask(Callable<LottieResult<T>> callable) {
        this(callable, false);
    }

    /**
     * With runNow the callable runs on the calling thread, and any Throwable becomes a failure
     * result.
     */
    public AsyncResultTask(Callable<LottieResult<T>> callable, boolean runNow) {
        if (runNow) {
            try {
                setResult(callable.call());
            } catch (Throwable e) {
                setResult(new LottieResult<T>(e));
            }
        } else {
            EXECUTOR.execute(new ResultFutureTask(callable));
        }
    }

    /**
     * A second call throws IllegalStateException.
     */
    public final void setResult(LottieResult<T> result) {
        if (this.result != null) {
            throw new IllegalStateException("A task may only be set once.");
        }
        this.result = result;
        notifyListeners();
    }

    /**
     * Add a task listener that will be called with the result value when the task is complete.
     */
    synchronized public AsyncResultTask<T> addSuccessListener(LottieListener<T> l) {
        // A listener added after success is called at once on the caller's thread and is also
        // kept.
        if (result != null && result.getValue() != null) {
            l.onResult(result.getValue());
        }
        successListeners.add(l);
        return this;
    }

    synchronized public AsyncResultTask<T> removeSuccessListener(LottieListener<T> l) {
        successListeners.remove(l);
        return this;
    }

    /**
     * Add a task on failure listener that will be called with any error that occurred during execution.
     * <p>
     * If there are no failure listeners and an error occurs, it will be logged as a warning.
     */
    synchronized public AsyncResultTask<T> addFailureListener(LottieListener<Throwable> l) {
        if (result != null && result.getException() != null) {
            l.onResult(result.getException());
        }
        failureListeners.add(l);
        return this;
    }

    synchronized public AsyncResultTask<T> removeFailureListener(LottieListener<Throwable> l) {
        failureListeners.remove(l);
        return this;
    }

    public final void notifyListeners() {
        // Deliver the result on the main thread.
        mainHandler.post(new ResultApplier(this));
    }

    /**
     * Synchronized with add and remove, so the copy sees a consistent set.
     */
    public final synchronized void notifySuccess(T value) {
        // Copy so listeners may be added or removed while notifying.
        List<LottieListener<T>> listeners = new ArrayList<>(successListeners);
        for (LottieListener<T> l : listeners) {
            l.onResult(value);
        }
    }

    public final synchronized void notifyFailure(Throwable error) {
        // Copy so listeners may be added or removed while notifying.
        List<LottieListener<Throwable>> listeners = new ArrayList<>(failureListeners);

        // Without failure listeners the error is only logged.
        if (listeners.isEmpty()) {
            LogUtils.logWarning("Lottie encountered an error but no failure listener was added:", error);
            return;
        }

        for (LottieListener<Throwable> l : listeners) {
            l.onResult(error);
        }
    }

    private class ResultFutureTask extends FutureTask<LottieResult<T>> {
        public ResultFutureTask(Callable<LottieResult<T>> callable) {
            super(callable);
        }

        @Override
        public void done() {
            // A cancelled task never sets a result, so no listener ever fires.
            if (isCancelled()) {
                // We don't need to notify success or failure listeners if the task is cancelled.
                return;
            }

            try {
                // get() does not block here because done() runs after completion. A thrown
                // callable error is stored wrapped in ExecutionException.
                setResult(get());
            } catch (InterruptedException | ExecutionException e) {
                setResult(new LottieResult<T>(e));
            }
        }
    }

}
