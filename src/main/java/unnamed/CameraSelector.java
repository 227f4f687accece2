package unnamed;

import java.util.LinkedHashSet;

/**
 * Selects a camera through a set of {@link CameraFilter}s.
 */
public final class CameraSelector {
    // Builds two lens-facing selectors; the results are not kept.
    static {
        new CameraSelectorBuilder().addLensFacing(0).build();
        new CameraSelectorBuilder().addLensFacing(1).build();
    }

    public LinkedHashSet<CameraFilter> cameraFilters;

    /**
     * Returns the {@link CameraFilter} set.
     *
     * @return the set of {@link CameraFilter}.
     */
    public LinkedHashSet<CameraFilter> getCameraFilters() {
        return cameraFilters;
    }

    /**
     * The given set is kept, not copied, so later additions to it also change this selector.
     */
    public CameraSelector(LinkedHashSet<CameraFilter> filters) {
        cameraFilters = filters;
    }

    public final static class CameraSelectorBuilder {
        public final LinkedHashSet<CameraFilter> filters;

        /**
         * Creates an empty builder.
         */
        public CameraSelectorBuilder() {
            filters = new LinkedHashSet<>();
        }

        public CameraSelectorBuilder(LinkedHashSet<CameraFilter> filters) {
            this.filters = filters;
        }

        /**
         * LinkedHashSet keeps filters in insertion order and drops one that equals a filter
         * already present.
         */
        public CameraSelectorBuilder addLensFacing(int lensFacing) {
            filters.add(new LensFacingCameraFilter(lensFacing));

            return this;
        }

        public CameraSelectorBuilder addFilter(CameraFilter filter) {
            filters.add(filter);
            return this;
        }

        /**
         * The builder shares the selector's own set, so filters added here also change that
         * selector.
         */
        public static CameraSelectorBuilder fromSelector(CameraSelector selector) {
            return new CameraSelectorBuilder(selector.getCameraFilters());
        }

        /**
         * Every build wraps the same set, so selectors built from one builder share filters.
         */
        public CameraSelector build() {
            return new CameraSelector(filters);
        }
    }
}
