/*
 * Animation for a SwipeRefreshLayout that, on each frame, sets the layout's animation progress
 * from the interpolated time and passes the time to the layout's c method. For example, with z at
 * 1 and an interpolated time of 0.25, the progress is 1 - 0.25 = 0.75.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RefreshAnimation extends Animation
{
    public final SwipeRefreshLayout refreshLayout;

    public RefreshAnimation(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t)
    {
        // Scale down linearly from the layout's stored value to zero
        refreshLayout.setAnimationProgress(refreshLayout.z + -refreshLayout.z * interpolatedTime);

        refreshLayout.c(interpolatedTime);
    }
}
