/*
 * Value holder for an image's tag, timestamp and rotation, set once in the constructor. Equality
 * and hashing cover all three fields, so it can serve as a map key.
 */
package unnamed;

public final class ImmutableImageInfo extends ImageInfo {
    public final Object tag;
    public final long timestamp;
    public final int rotationDegrees;

    public ImmutableImageInfo(Object tag, long timestamp, int rotationDegrees) {
        this.tag = tag;
        this.timestamp = timestamp;
        this.rotationDegrees = rotationDegrees;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object getTag() {
        return tag;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getRotationDegrees() {
        return rotationDegrees;
    }

    @Override
    public String toString() {
        return "ImmutableImageInfo{"
                + "tag=" + tag
                + ", timestamp=" + timestamp
                + ", rotationDegrees=" + rotationDegrees
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof ImageInfo) {
            ImageInfo that = (ImageInfo) o;
            // Compares through the getters of any ImageInfo, so another implementation with the
            // same tag, timestamp and rotation counts as equal; null tags match only each other.
            return (this.tag == null ? that.getTag() == null : this.tag.equals(that.getTag()))
                    && this.timestamp == that.getTimestamp()
                    && this.rotationDegrees == that.getRotationDegrees();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (tag == null) ? 0 : tag.hashCode();
        h *= 1000003;
        // Folds the 64-bit timestamp into 32 bits: for 4294967298 (high word 1, low word 2) the
        // xor gives 3 in the low word, and the int cast keeps 3.
        h ^= (int) ((timestamp >>> 32) ^ timestamp);
        h *= 1000003;
        h ^= rotationDegrees;
        return h;
    }
}
