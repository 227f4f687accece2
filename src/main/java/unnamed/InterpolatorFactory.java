/*
 * Builds a cubic Bézier PathInterpolator from two control points. The curve's end points are fixed
 * at (0,0) and (1,1).
 */
package unnamed;

import android.os.Build;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public final class InterpolatorFactory {

    public static Interpolator createPathInterpolator(float controlX1, float controlY1,
                                                      float controlX2, float controlY2) {
        int i = Build.VERSION.SDK_INT;
        return new PathInterpolator(controlX1, controlY1, controlX2, controlY2);

    }
}
