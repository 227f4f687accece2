package unnamed;

/**
 * Read-only image metadata: tag, timestamp and rotation in degrees.
 */
public abstract class ImageInfo implements ImageInfoProvider {
    /**
     * Creates a {@link ImageInfoProvider} based on provided information.
     *
     * @param tag              Tag of this image.
     * @param timestamp        Timestamp associated with this image.
     * @param rotationDegrees  Rotation info of the this image.
     * @return information about an image.
     */
    public static ImageInfoProvider create(Object tag,
            long timestamp, int rotationDegrees) {
        // Instances are always ImmutableImageInfo.
        return new ImmutableImageInfo(tag, timestamp, rotationDegrees);
    }

    public abstract int getRotationDegrees();

    public abstract Object getTag();

    public abstract long getTimestamp();
}
