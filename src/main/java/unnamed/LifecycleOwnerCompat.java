package unnamed;

/**
 * Deprecated; implementers expose their lifecycle as a LifecycleRegistry.
 */
@Deprecated
public interface LifecycleOwnerCompat extends LifecycleHost {
    public abstract LifecycleRegistry getLifecycle();
}
