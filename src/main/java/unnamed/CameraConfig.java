package unnamed;

public interface CameraConfig {

    /**
     * Option ID để camera ID filtering.
     * Type là {@link CameraIdSelector}.
     */
    Store.Key<CameraIdSelector> cameraIdFilterOption = createCameraIdFilterOption();

    /**
     * Creates the lens facing option (result unused) and returns the camera ID filter option.
     */
    static Store.Key<CameraIdSelector> createCameraIdFilterOption() {
        // The lens-facing key is created but not kept.
        Store.Key.of("camerax.core.camera.lensFacing", int.class);
        return Store.Key.of("camerax.core.camera.cameraIdFilter", CameraIdSelector.class);
    }

    CameraIdSelector filter(CameraIdSelector selector);

    /**
     * Builder cho {@link CameraConfig}
     *
     * @param <B> Kiểu của builder.
     */
    interface Builder<B> {
    }
}
