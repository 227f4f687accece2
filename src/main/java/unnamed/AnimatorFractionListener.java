/*
 * Passes each animation frame's animated fraction from a ValueAnimator to an
 * ItemAnimationHelper.AnimatedHolder through setFraction.
 */
package unnamed;

import android.animation.ValueAnimator;

public class AnimatorFractionListener implements ValueAnimator.AnimatorUpdateListener{
    public final ItemAnimationHelper.AnimatedHolder callback;

    public AnimatorFractionListener(ItemAnimationHelper.AnimatedHolder callback) {
        this.callback = callback;
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        this.callback.setFraction(animation.getAnimatedFraction());
    }

}
