package unnamed;

public interface StateChangeListener extends LifecycleObserver {

    void onStateChanged(LifecycleHost source, Lifecycle.Event event);
}
