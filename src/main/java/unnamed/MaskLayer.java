/*
 * Immutable description of one mask: its animated path, its opacity, a combine mode and an
 * inverted flag. The fields are final and are set only in the constructor, and the getters return
 * them as given.
 */
package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatableShapeValue;

public class MaskLayer {
    public final AnimatableShapeValue maskPath;
    public final MaskMode maskMode;
    public final AnimatableIntegerValue opacity;
    public final boolean inverted;

    /**
     * The mode is stored as given; the constructor accepts any of these four values without
     * checking.
     */
    public static enum MaskMode {
        MASK_MODE_ADD,
        MASK_MODE_SUBTRACT,
        MASK_MODE_INTERSECT,
        MASK_MODE_NONE;
    }

    public MaskLayer(MaskMode maskMode, AnimatableShapeValue maskPath, AnimatableIntegerValue opacity, boolean inverted) {
        this.maskMode = maskMode;
        this.maskPath = maskPath;
        this.opacity = opacity;
        this.inverted = inverted;
    }

    public MaskMode getMaskMode() {
        return this.maskMode;
    }

    public AnimatableShapeValue getMaskPath() {
        return this.maskPath;
    }

    public AnimatableIntegerValue getOpacity() {
        return this.opacity;
    }

    public boolean isInverted() {
        return this.inverted;
    }
}
