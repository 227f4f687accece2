/*
 * Exposes a config, adds and removes camera use cases, and releases asynchronously, while also
 * listening for use-case events.
 */
package unnamed;

import java.util.Collection;

public interface CameraLifecycleControl extends DataSourceProvider, CameraUseCase.Listener {
    public abstract LabelItem getConfig();

    public abstract void addUseCases(Collection<CameraUseCase> useCases);

    public abstract void removeUseCases(Collection<CameraUseCase> useCases);

    public abstract ListenableFuture2<Void> release();

}
