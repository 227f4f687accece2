/*
 * Property that sets a PointF as the top-left corner of a BoundsTransition.TrackedBounds, so that
 * corner can be animated. get returns what getTopLeft gives, which is null.
 */
package unnamed;

import android.graphics.PointF;
import android.util.Property;

public final class ViewBoundsTopLeftProperty extends Property<BoundsTransition.TrackedBounds, PointF> {
    public ViewBoundsTopLeftProperty(Class type, String name) {
        super(type, name);
    }

    @Override
    public PointF get(BoundsTransition.TrackedBounds viewBounds) {
        return getTopLeft(viewBounds);
    }

    public PointF getTopLeft(BoundsTransition.TrackedBounds viewBounds) {
        return null;
    }

    @Override
    public void set(BoundsTransition.TrackedBounds viewBounds, PointF topLeft) {
        viewBounds.setTopLeft(topLeft);
    }
}
