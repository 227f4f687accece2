/*
 * Copies an animator's current int value into a BlurImageView's image alpha on every frame.
 */
package unnamed;

import android.animation.ValueAnimator;

import razerdp.blur.BlurImageView;

public class BlurAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final BlurImageView blurImage;

    public BlurAlphaUpdateListener(BlurImageView blurImageView) {
        blurImage = blurImageView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast to Integer needs an int animator, such as one made by ValueAnimator.ofInt.
        blurImage.setImageAlpha(((Integer) animation.getAnimatedValue()).intValue());
    }
}
