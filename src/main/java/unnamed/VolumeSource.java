/*
 * Abstract volume source whose subclasses supply getLevel, with a nested listener type that is
 * passed the changed source through onVolumeChanged.
 */
package unnamed;

public abstract class VolumeSource {

    public abstract static class VolumeListener {
        public abstract void onVolumeChanged(VolumeSource volumeSource);
    }

    public final int getMaxVolume() {
        throw null;
    }

    public final int getMinVolume() {
        throw null;
    }

    public final int getCurrentVolume() {
        throw null;
    }

    public abstract Object getLevel();
}
