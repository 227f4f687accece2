/*
 * Runs its AnimationRunner's onAnimationFinished when an animation ends, then detaches itself from
 * that animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimatorEndRemover extends AnimatorListenerAdapter {
    public final AnimationRunner owner;

    public AnimatorEndRemover(AnimationRunner r) {
        owner = r;
    }

    @Override
    public void onAnimationEnd(Animator anim) {
        owner.onAnimationFinished();
        anim.removeListener(this);
    }
}
