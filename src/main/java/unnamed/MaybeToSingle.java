/*
 * create wraps a downstream Observer in an observer that takes one upstream subscription. It
 * passes success values and plain completion to complete, and errors to error. Disposing it also
 * disposes the upstream.
 */
package unnamed;

import io.reactivex.Observer;

/**
 * Creates an observer that relays a success value, an error or completion to a downstream
 * observer.
 *
 * @param <T> the success value type
 */
public final class MaybeToSingle<T> extends Single<T> implements MaybeSource<T> {

  public static <T> MaybeObserver<T> create(Observer<? super T> downstream) {
    return new MaybeToSingleObserver<>(downstream);
  }

  static final class MaybeToSingleObserver<T> extends DeferredSingleObserver<T>
          implements MaybeObserver<T> {

    public static final long serialVersionUID = 7603343402964826922L;

    public Disposable upstream;

    public MaybeToSingleObserver(Observer<? super T> actual) {
      super(actual);
    }

    @Override
    public void onSubscribe(Disposable d) {
      if(DisposableHelper.setOnce(upstream, d)) {
        upstream = d;

        // The downstream receives this observer rather than d, so its dispose reaches both the
        // inherited state and the upstream.
        downstream.onSubscribe(this);
      }
    }

    @Override
    public void onSuccess(T t) {
      complete(t);
    }

    @Override
    public void onError(Throwable e) {
      error(e);
    }

    @Override
    public void onComplete() {
      complete();
    }

    @Override
    public void dispose() {
      super.dispose();
      // upstream is assigned only in onSubscribe, so dispose needs a prior subscription.
      upstream.dispose();
    }
  }
}
