package unnamed;

/**
 * Rounded corners under the name the home list uses; the work is RoundedCornersTransformation's.
 */
public class CornerTransformation extends RoundedCornersTransformation {
    public CornerTransformation(int radius, int margin, CornerType cornerType) {
        super(radius, margin, cornerType);
    }
}
