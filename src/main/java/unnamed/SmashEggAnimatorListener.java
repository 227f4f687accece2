/*
 * An Animator listener that acts only when an animation ends in SmashEggAdventrueFragment. At that
 * point it shows ivGiftEndBg, starts the an_head_rotate animation on it and schedules message 11
 * on the fragment's handler. The start, cancel and repeat callbacks do nothing.
 */
package unnamed;

import android.animation.Animator;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.live.jk.smashEgg.views.SmashEggAdventrueFragment;
import com.live.ngjk.R;

public class SmashEggAnimatorListener implements Animator.AnimatorListener {
    public final SmashEggAdventrueFragment fragment;

    public SmashEggAnimatorListener(SmashEggAdventrueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fragment.ivGiftEndBg.setVisibility(View.VISIBLE);
        Animation rotateAnimation = AnimationUtils.loadAnimation(fragment.getContext(), R.anim.an_head_rotate);
        LinearInterpolator mInterpolator = new LinearInterpolator();
        // The linear interpolator keeps the rotation at a constant speed.
        rotateAnimation.setInterpolator(mInterpolator);
        fragment.ivGiftEndBg.startAnimation(rotateAnimation);
        // Clearing any pending message 11 first means only one stays queued, timed 500 ms from the
        // latest animation end.
        fragment.handler.removeMessages(11);
        Message m = fragment.handler.obtainMessage();
        m.what = 11;
        fragment.handler.sendMessageDelayed(m, 500);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
