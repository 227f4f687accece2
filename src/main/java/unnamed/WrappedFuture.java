/*
 * Future wrapper that forwards every future method to a delegate and adds fluent transform and
 * callback helpers built on FutureUtil. It either wraps an existing future or, through the
 * no-argument constructor, owns a future created by CompleterHolder, which set and setException
 * complete through the completer field.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class WrappedFuture<V> implements ListenableFuture2<V> {
    public final ListenableFuture2<V> delegate;
    /**
     * Starts null; until it is assigned, set and setException do nothing and return false.
     */
    public CompleterHolder.Completer<V> completer;

    public static <V> WrappedFuture<V> from(ListenableFuture2<V> delegate) {
        // Returns an existing WrappedFuture unchanged, so wrapping never nests.
        return delegate instanceof WrappedFuture ? (WrappedFuture)delegate : new WrappedFuture(delegate);
    }

    public final <T> WrappedFuture<T> transform(AsyncFunction<? super V, T> function, Executor executor) {
        return (WrappedFuture)FutureUtil.transform(this, function, executor);
    }

    public final <T> WrappedFuture<T> transform(Function<? super V, T> function, Executor executor) {
        return (WrappedFuture)FutureUtil.transform(this, function, executor);
    }

    public final void addCallback(ResultCallback3<? super V> callback, Executor executor) {
        FutureUtil.addCallback(this, callback, executor);
    }

    public WrappedFuture(ListenableFuture2<V> delegate) {
        this.completer = null;
        // A null delegate is rejected when the wrapper is built rather than on first use.
        Preconditions.checkNotNull(delegate);
        this.delegate = delegate;
    }

    public WrappedFuture() {
        this.completer = null;
        // The delegate is created by CompleterHolder.create with an adapter bound to this
        // instance.
        this.delegate = CompleterHolder.create(new CompleterAdapter(this));
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        this.delegate.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }

    /**
     * Returns the completer's result, or false when there is no completer.
     */
    public boolean set(V value) {
        return this.completer != null ? this.completer.set(value) : false;
    }

    public boolean setException(Throwable throwable) {
        return this.completer != null ? this.completer.setException(throwable) : false;
    }
}
