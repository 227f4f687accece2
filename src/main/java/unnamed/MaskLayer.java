package unnamed;

/**
 * Holds one mask's mode, path, opacity and inverted flag. All four fields are set once in the
 * constructor.
 */
public class MaskLayer {
    public final ShapePathValue maskPath;
    public final MaskMode maskMode;
    public final IntegerValue opacity;
    public final boolean inverted;

    public static enum MaskMode {
        MASK_MODE_ADD,
        MASK_MODE_SUBTRACT,
        MASK_MODE_INTERSECT,
        MASK_MODE_NONE;
    }

    public MaskLayer(MaskMode maskMode, ShapePathValue maskPath, IntegerValue opacity, boolean inverted) {
        this.maskMode = maskMode;
        this.maskPath = maskPath;
        this.opacity = opacity;
        this.inverted = inverted;
    }

    public MaskMode getMaskMode() {
        return this.maskMode;
    }

    public ShapePathValue getMaskPath() {
        return this.maskPath;
    }

    public IntegerValue getOpacity() {
        return this.opacity;
    }

    public boolean isInverted() {
        return this.inverted;
    }
}
