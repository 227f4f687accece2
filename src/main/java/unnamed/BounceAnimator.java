/*
 * Plays a 400 ms bounce on a view by scaling both axes together from 1.6 down to 1.0 with an
 * overshoot. Only the latest animator is kept, so each new bounce stops the previous one first.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;

public class BounceAnimator {
    public Animator mBounceAnim = null;

    public void playBounce(View target) {
        final float maxScale = 1.6f;
        final float minScale = 1.0f;
        // Listeners are removed before end() so that ending the old set fires none of its
        // callbacks.
        if (mBounceAnim != null) {
            mBounceAnim.removeAllListeners();
            mBounceAnim.end();
            mBounceAnim.cancel();
        }
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, "scaleX", maxScale, minScale);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, "scaleY", maxScale, minScale);
        AnimatorSet bouncer = new AnimatorSet();
        mBounceAnim = bouncer;

        bouncer.setDuration(400);
        bouncer.setInterpolator(new OvershootInterpolator());
        bouncer.playTogether(scaleX, scaleY);
        bouncer.start();
    }
}
