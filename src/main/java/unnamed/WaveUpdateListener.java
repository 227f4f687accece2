/*
 * Animator update listener that invalidates the wave view on every animation frame, so it is
 * redrawn while the animator runs.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.live.jk.widget.WaveViewBySinCos;

public class WaveUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final WaveViewBySinCos waveView;

    public WaveUpdateListener(WaveViewBySinCos waveViewBySinCos) {
        this.waveView = waveViewBySinCos;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        waveView.invalidate();
    }
}
