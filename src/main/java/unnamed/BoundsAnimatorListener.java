/*
 * Animator listener that keeps one ViewBounds reference in both a final and a mutable field, which
 * start out pointing to the same object.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;

public class BoundsAnimatorListener extends AnimatorListenerAdapter {

    public final BoundsTransition.ViewBounds viewBounds;
    public BoundsTransition.ViewBounds mViewBounds;

    public BoundsAnimatorListener(BoundsTransition target, BoundsTransition.ViewBounds viewBounds) {
        this.viewBounds = viewBounds;
        this.mViewBounds = this.viewBounds;
    }
}
