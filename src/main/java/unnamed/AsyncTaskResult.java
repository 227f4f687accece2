/*
 * Promise-style task that holds one outcome (result, error or cancellation), set at most once
 * under a private lock. Continuations registered before completion are queued and invoked when the
 * outcome is set; those added later are dispatched at once. The static call methods run a Callable
 * on an executor and expose its outcome through a TaskSource. continueWith and continueWithTask
 * chain more work whose outcome feeds a new task. Every getter and setter synchronizes on the same
 * lock, so reads see a consistent completed state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class AsyncTaskResult<TResult> {
    /**
     * Default executor for call, continueWith and continueWithTask when no executor is passed.
     */
    public static final Executor BACKGROUND_EXECUTOR;
    public boolean cancelled;
    public boolean completed;
    /**
     * Holds the continuations registered before completion; set to null once notifyContinuations
     * has run them, so later registrations depend on the isCompleted check in continueWith.
     */
    public List<ContinuationCallback<TResult, Void>> continuations = new ArrayList<>();
    public Exception error;
    /**
     * Set by getError on a faulted task; trySetError checks it after notifying continuations to
     * decide whether the error went unhandled.
     */
    public boolean errorObserved;
    public final Object lock;
    /**
     * Released and cleared the first time a non-null error is read in getError.
     */
    public CancellationRegistration registration;
    public TResult result;

    static {
        ExecutorHelper.getImmediateExecutor();
        BACKGROUND_EXECUTOR = ExecutorHelper.getBackgroundExecutor();
        ThreadPoolHelper.getMainExecutor();
        new AsyncTaskResult((Object) null);
        new AsyncTaskResult(Boolean.valueOf(true));
        new AsyncTaskResult(Boolean.valueOf(false));
        new AsyncTaskResult(true);
    }

    /**
     * Delegates straight to runContinuation, so the work still goes through the given executor.
     */
    public static void runContinuationSync(TaskSource taskCompletionSource, ContinuationCallback continuation, AsyncTaskResult asyncTaskResult, Executor executor, CancelToken cancellationToken) {
        runContinuation(taskCompletionSource, continuation, asyncTaskResult, executor, cancellationToken);
    }

    public static void runContinuationTaskSync(TaskSource taskCompletionSource, ContinuationCallback continuation, AsyncTaskResult asyncTaskResult, Executor executor, CancelToken cancellationToken) {
        runContinuationTask(taskCompletionSource, continuation, asyncTaskResult, executor, cancellationToken);
    }

    public static void onUnhandledError() {
    }

    public AsyncTaskResult() {
        this.lock = new Object();
    }

    /**
     * Creates a task already completed with the given value; the continuation list is empty, so
     * nothing is notified.
     */
    public AsyncTaskResult(TResult tresult) {
        this.lock = new Object();
        trySetResult(tresult);
    }

    /**
     * True gives a cancelled task and false a task completed with a null result. A literal boolean
     * selects this constructor, while a boxed Boolean selects the TResult one.
     */
    public AsyncTaskResult(boolean cancelled) {
        this.lock = new Object();
        if (cancelled) {
            trySetCancelled();
        } else {
            trySetResult(null);
        }
    }

    public boolean isCompleted() {
        boolean z;
        synchronized (this.lock) {
            z = this.completed;
        }
        return z;
    }

    public boolean isCancelled() {
        boolean z;
        synchronized (this.lock) {
            z = this.cancelled;
        }
        return z;
    }

    /**
     * Faulted means the error is non-null; because this goes through getError, checking it also
     * marks the error observed.
     */
    public boolean isFaulted() {
        boolean z;
        synchronized (this.lock) {
            z = getError() != null;
        }
        return z;
    }

    public TResult getResult() {
        TResult tresult;
        synchronized (this.lock) {
            tresult = this.result;
        }
        return tresult;
    }

    /**
     * Reading a non-null error marks it observed and releases any cancellation registration,
     * nulling it so later reads do not release again. The lock is reentrant, so isFaulted can call
     * this while already holding it.
     */
    public Exception getError() {
        Exception exc;
        synchronized (this.lock) {
            if (this.error != null) {
                this.errorObserved = true;
                CancellationRegistration cancellationRegistration = this.registration;
                if (cancellationRegistration != null) {
                    cancellationRegistration.release();
                    this.registration = null;
                }
            }
            exc = this.error;
        }
        return exc;
    }

    public static <TResult> AsyncTaskResult<TResult> callOn(final Callable<TResult> callable, final Executor executor) {
        return callOnWithToken(callable, executor, null);
    }

    /**
     * Wraps the callable in a CallableRunnable bound to a new TaskSource; if execute throws, the
     * source gets an ExecutorFailureException wrapping it instead of the exception reaching the
     * caller.
     */
    public static <TResult> AsyncTaskResult<TResult> callOnWithToken(final Callable<TResult> callable, final Executor executor, final CancelToken cancellationToken) {
        final TaskSource taskCompletionSource = new TaskSource();
        try {
            executor.execute(new CallableRunnable(cancellationToken, taskCompletionSource, callable));
        } catch (Exception e) {
            taskCompletionSource.setError(new ExecutorFailureException(e));
        }
        return taskCompletionSource.getTask();
    }

    public static <TResult> AsyncTaskResult<TResult> call(Callable<TResult> callable) {
        return callOnWithToken(callable, BACKGROUND_EXECUTOR, null);
    }

    /**
     * The completion check and the enqueue share one lock, so a continuation cannot be added
     * between completion and notification. An already completed task has its continuation
     * dispatched after the lock is released.
     */
    public <TContinuationResult> AsyncTaskResult<TContinuationResult> continueWith(ContinuationCallback<TResult, TContinuationResult> continuation, Executor executor, CancelToken cancellationToken) {
        boolean zIsCompleted;
        TaskSource taskCompletionSource = new TaskSource();
        synchronized (this.lock) {
            zIsCompleted = isCompleted();
            if (!zIsCompleted) {
                this.continuations.add(new ContinuationRunner(this, taskCompletionSource, continuation, executor, cancellationToken));
            }
        }
        if (zIsCompleted) {
            runContinuation(taskCompletionSource, continuation, this, executor, cancellationToken);
        }
        return taskCompletionSource.getTask();
    }

    public <TContinuationResult> AsyncTaskResult<TContinuationResult> continueWith(ContinuationCallback<TResult, TContinuationResult> continuation) {
        return continueWith(continuation, BACKGROUND_EXECUTOR, null);
    }

    /**
     * Same pattern as continueWith, for a continuation that itself returns a task:
     * TaskContinuation is queued, or runContinuationTask dispatches at once.
     */
    public <TContinuationResult> AsyncTaskResult<TContinuationResult> continueWithTask(ContinuationCallback<TResult, AsyncTaskResult<TContinuationResult>> continuation, Executor executor, CancelToken cancellationToken) {
        boolean zIsCompleted;
        TaskSource taskCompletionSource = new TaskSource();
        synchronized (this.lock) {
            zIsCompleted = isCompleted();
            if (!zIsCompleted) {
                this.continuations.add(new TaskContinuation(this, taskCompletionSource, continuation, executor, cancellationToken));
            }
        }
        if (zIsCompleted) {
            runContinuationTask(taskCompletionSource, continuation, this, executor, cancellationToken);
        }
        return taskCompletionSource.getTask();
    }

    public <TContinuationResult> AsyncTaskResult<TContinuationResult> continueWithTask(ContinuationCallback<TResult, AsyncTaskResult<TContinuationResult>> continuation) {
        return continueWithTask(continuation, BACKGROUND_EXECUTOR, null);
    }

    /**
     * Schedules a TaskRunner on the executor; if execute throws, the source is given an
     * ExecutorFailureException instead of the exception propagating.
     */
    public static <TContinuationResult, TResult> void runContinuation(final TaskSource<TContinuationResult> taskCompletionSource, final ContinuationCallback<TResult, TContinuationResult> continuation, final AsyncTaskResult<TResult> task, Executor executor, final CancelToken cancellationToken) {
        try {
            executor.execute(new TaskRunner(cancellationToken, taskCompletionSource, continuation, task));
        } catch (Exception e) {
            taskCompletionSource.setError(new ExecutorFailureException(e));
        }
    }

    public static <TContinuationResult, TResult> void runContinuationTask(final TaskSource<TContinuationResult> taskCompletionSource, final ContinuationCallback<TResult, AsyncTaskResult<TContinuationResult>> continuation, final AsyncTaskResult<TResult> task, Executor executor, final CancelToken cancellationToken) {
        try {
            executor.execute(new ContinuationRunnable(cancellationToken, taskCompletionSource, continuation, task));
        } catch (Exception e) {
            taskCompletionSource.setError(new ExecutorFailureException(e));
        }
    }

    /**
     * Invokes each queued continuation on the completing thread while holding the lock. Checked
     * exceptions are rethrown wrapped in RuntimeException, so they propagate out of the trySet
     * call that completed the task.
     */
    public final void notifyContinuations() {
        synchronized (this.lock) {
            for (ContinuationCallback<TResult, Void> continuation : this.continuations) {
                try {
                    continuation.then(this);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e2) {
                    throw new RuntimeException(e2);
                }
            }
            // After this the list is null; no continueWith call touches it again, because
            // isCompleted is already true.
            this.continuations = null;
        }
    }

    /**
     * Each trySet method returns false and changes nothing once the task has completed, so the
     * first outcome wins: trySetResult(5) then trySetCancelled() leaves result 5 and cancelled
     * false.
     */
    public boolean trySetCancelled() {
        synchronized (this.lock) {
            if (this.completed) {
                return false;
            }
            this.completed = true;
            this.cancelled = true;
            // Wakes any threads waiting on the lock before continuations are invoked.
            this.lock.notifyAll();
            notifyContinuations();
            return true;
        }
    }

    public boolean trySetResult(TResult tresult) {
        synchronized (this.lock) {
            if (this.completed) {
                return false;
            }
            this.completed = true;
            this.result = tresult;
            this.lock.notifyAll();
            notifyContinuations();
            return true;
        }
    }

    public boolean trySetError(Exception exc) {
        synchronized (this.lock) {
            if (this.completed) {
                return false;
            }
            this.completed = true;
            this.error = exc;
            // Reset so that only getError reads made during notification count; if no continuation
            // reads the error, onUnhandledError runs, and that method is empty here.
            this.errorObserved = false;
            this.lock.notifyAll();
            notifyContinuations();
            if (!this.errorObserved) {
                onUnhandledError();
            }
            return true;
        }
    }
}
