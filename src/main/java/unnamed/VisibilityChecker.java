/*
 * Checks a view's visibility at the stored point, or within it using strict, which defaults to
 * true, through ViewVisibility. When nextChecker is set, each query is passed down to it instead,
 * so the last checker in the chain gives the answer, and nextChecker must be a VisibilityChecker
 * for the cast to succeed.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

public class VisibilityChecker implements ViewChecker {

    public PointF point;

    public ViewChecker nextChecker;

    public boolean strict = true;

    public boolean isVisibleAtPoint(View view) {
        if (nextChecker != null) {
            return ((VisibilityChecker) nextChecker).isVisibleAtPoint(view);
        }

        return ViewVisibility.isVisibleAtPoint(view, point);
    }

    public boolean isVisibleWithin(View view) {
        if (nextChecker != null) {
            return ((VisibilityChecker) nextChecker).isVisibleWithin(view);
        }

        return ViewVisibility.isVisibleWithin(view, point, strict);
    }
}
