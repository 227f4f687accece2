package unnamed;

/**
 * Exposes the target name and target class keys.
 */
public interface CameraTarget<T> {

    /** Key for the target name. */
    Store.Key<String> TARGET_NAME =
            Store.Key.of("camerax.core.target.name", String.class);

    /** Key for the target class. */
    Store.Key<Class<?>> TARGET_CLASS =
            Store.Key.of("camerax.core.target.class", Class.class);

    /**
     * Gets the name of the target.
     *
     * @param valueIfMissing The value to return if the target name was not set.
     * @return The target name or {@code valueIfMissing} if none was set.
     */
    String getTargetName(String valueIfMissing);

    /**
     * Empty nested type: T and B are type parameters only, and no methods are declared.
     */
    interface Option<T, B> {
    }
}
