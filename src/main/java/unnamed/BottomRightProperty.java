/*
 * Property for animating a BoundsTracker's bottom-right corner: set passes each PointF to
 * setBottomRight, while get always returns null.
 */
package unnamed;

import android.graphics.PointF;
import android.util.Property;

public final class BottomRightProperty extends Property<BoundsTransition.BoundsTracker, PointF> {

    public BottomRightProperty(Class type, String name) {
        super(type, name);
    }

    @Override
    public PointF get(BoundsTransition.BoundsTracker object) {
        return null;
    }

    @Override
    public void set(BoundsTransition.BoundsTracker object, PointF value) {
        object.setBottomRight(value);
    }
}
