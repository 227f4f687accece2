/*
 * When a gift animation ends, shows the fragment's end background, spins it with a linear rotation
 * loaded from an animation resource, and schedules message 11 on the fragment's handler 500 ms
 * later. Start and repeat events do nothing.
 */
package unnamed;

import android.animation.Animator;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.live.jk.smashEgg.views.SmashEggNormalFragment;
import com.live.ngjk.R;

public class GiftEndListener implements Animator.AnimatorListener {

    public final SmashEggNormalFragment fragment;

    public GiftEndListener(final SmashEggNormalFragment smashEggNormalFragment) {
        fragment = smashEggNormalFragment;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fragment.ivGiftEndBg.setVisibility(View.VISIBLE);

        Animation rotate = AnimationUtils.loadAnimation(fragment.getContext(), R.anim.an_head_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        // Linear interpolation keeps the spin at a constant speed instead of easing at its ends.
        rotate.setInterpolator(lin);
        fragment.ivGiftEndBg.startAnimation(rotate);

        // Pending messages with code 11 are dropped first, so several quick endings lead to a
        // single delivery 500 ms after the latest one.
        fragment.handler.removeMessages(11);
        Message message = fragment.handler.obtainMessage();
        message.what = 11;
        fragment.handler.sendMessageDelayed(message, 500);

    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
