/*
 * Immutable detection result that adds a compact flag, a data block count and a layer count to the
 * bit image and points held by the base class. The values are readable both as public final fields
 * and through getters.
 */
package unnamed;

public final class LayoutInfo extends DetectorResultBase {

    public final boolean compact;
    public final int dataBlocks;
    public final int layers;

    public LayoutInfo(BitImage bits,
                      ResultPoint2[] points,
                      boolean compact,
                      int dataBlocks,
                      int layers) {
        super(bits, points);
        this.compact = compact;
        this.dataBlocks = dataBlocks;
        this.layers = layers;
    }

    public int getLayers() {
        return layers;
    }

    public int getDataBlocks() {
        return dataBlocks;
    }

    public boolean isCompact() {
        return compact;
    }

}
