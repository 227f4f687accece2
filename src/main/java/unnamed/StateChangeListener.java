/*
 * Lifecycle observer callback that receives the owner and the lifecycle event that occurred.
 */
package unnamed;

public interface StateChangeListener extends androidx.lifecycle.LifecycleObserver {

    void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event);
}
