/*
 * Plays a three-stage attention animation on one image after a 400 ms delay: a scale from 0.8 up
 * to 1, a wobble, then a scale back down to 0.8. The running set is kept in a static field so
 * stopAnimation can cancel it from elsewhere. Only one set is tracked, and each call replaces the
 * reference.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class ImageAnimationHelper {

    public static AnimatorSet getAnimatorSet() {
        return animatorSet;
    }

    public static AnimatorSet animatorSet;

    public static void playAnimation(ImageView view) {
    ValueAnimator scaleUpAnim = ValueAnimator.ofFloat(0.8f, 1.0f);
        scaleUpAnim.addUpdateListener(new ScaleInUpdateListener(view));
    // The values 0, 10, -10, 0 are handed to the rotate listener. A repeat count of 5 with REVERSE
    // gives six passes, alternating forward and backward.
    ValueAnimator rotateAnim = ValueAnimator.ofFloat(0, 10, -10, 0);
        rotateAnim.setInterpolator(new LinearInterpolator());
        rotateAnim.addUpdateListener(new RotateUpdateListener(view));
        rotateAnim.setRepeatMode(ValueAnimator.REVERSE);
        rotateAnim.setRepeatCount(5);
    ValueAnimator scaleDownAnim = ValueAnimator.ofFloat(1.0f, 0.8f);
        scaleDownAnim.addUpdateListener(new ScaleOutUpdateListener(view));

        animatorSet = new AnimatorSet();
        animatorSet.playSequentially(scaleUpAnim, rotateAnim, scaleDownAnim);
        animatorSet.addListener(new AnimationListener());
        animatorSet.setStartDelay(400);
        animatorSet.start();
}

    public static void stopAnimation() {
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
    }

}
