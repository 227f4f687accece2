package unnamed;

/**
 * Generic result callback that receives either a value on success or a throwable on failure.
 */
public interface ResultCallback3<V> {
    void onSuccess(V v);

    void onFailure(Throwable throwable);
}
