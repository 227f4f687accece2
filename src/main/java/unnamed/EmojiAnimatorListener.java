/*
 * Animator listener that acts only when an emoji indicator's animation ends: it restores the
 * normal image and starts the selected image's entry animation. The start, cancel and repeat
 * callbacks are empty.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.widget.ImageView;

import com.live.jk.baselibrary.tui.face.EmojiIndicatorView;

/**
 * 表情动画回调
 */
public class EmojiAnimatorListener implements Animator.AnimatorListener {
    public final EmojiIndicatorView indicatorView;
    public final ImageView iv_normal, iv_selected;

    public EmojiAnimatorListener(EmojiIndicatorView indicatorView, ImageView iv_normal, ImageView iv_selected) {
        this.indicatorView = indicatorView;
        this.iv_normal = iv_normal;
        this.iv_selected = iv_selected;
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        iv_normal.setImageBitmap(EmojiIndicatorView.getNormalBitmap(indicatorView));
        // With one target value, each animator runs from the view's current scale to 1.0, and
        // playing them together returns both axes to full size at once.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(iv_normal, "scaleX", 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(iv_normal, "scaleY", 1.0f);
        AnimatorSet fillAnimatorSet = new AnimatorSet();
        fillAnimatorSet.play(scaleX).with(scaleY);
        fillAnimatorSet.start();
        // The selected image gets its bitmap first, then the indicator's shared entry animation
        // set starts.
        iv_selected.setImageBitmap(EmojiIndicatorView.getSelectedBitmap(indicatorView));
        EmojiIndicatorView.getInAnimSet(indicatorView).start();
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
