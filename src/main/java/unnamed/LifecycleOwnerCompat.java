/*
 * A LifecycleOwner whose getLifecycle returns the concrete LifecycleRegistry type instead.
 */
package unnamed;

@Deprecated
public interface LifecycleOwnerCompat extends androidx.lifecycle.LifecycleOwner {
    public abstract androidx.lifecycle.LifecycleRegistry getLifecycle();
}
