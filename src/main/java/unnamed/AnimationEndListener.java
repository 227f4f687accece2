/*
 * Animation listener that calls finish() on its owning panel each time an animation it listens to
 * ends; start and repeat events are ignored.
 */
package unnamed;

import android.view.animation.Animation;

/**
 * 动画结束后通知 owner 结束
 */
public class AnimationEndListener implements Animation.AnimationListener {
    public final AnimatedPanel owner;
    public AnimationEndListener(AnimatedPanel owner) {
        this.owner=owner;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.finish();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
