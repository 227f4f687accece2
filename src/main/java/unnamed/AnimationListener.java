package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Repeats ImageAnimationHelper's shake: when the set ends on its own it starts again, after its
 * start delay. A cancelled set (stopAnimation) is not restarted.
 */
public class AnimationListener extends AnimatorListenerAdapter {
    public boolean cancelled;

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Only the set that is still current is restarted.
        if (!cancelled && animation == ImageAnimationHelper.animatorSet) {
            animation.start();
        }
    }
}
