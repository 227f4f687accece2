package unnamed;

/**
 * AutoCloseable whose close declares no checked exception; it also exposes an ImageInfoProvider
 * session.
 */
public interface ManagedResource extends AutoCloseable {

    @Override
    void close();

    ImageInfoProvider getSession();

    public static interface Callback {
    }
}
