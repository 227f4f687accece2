/*
 * Animation that drives a SwipeRefreshLayout's progress from the animation's timing.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SwipeProgressAnimation extends Animation {
    public final SwipeRefreshLayout refreshLayout;

    public SwipeProgressAnimation(SwipeRefreshLayout mSwipeRefreshLayout) {
        this.refreshLayout = mSwipeRefreshLayout;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // Each frame passes the interpolated time, as shaped by the interpolator, straight to
        // setAnimationProgress.
        refreshLayout.setAnimationProgress(interpolatedTime);
    }
}
