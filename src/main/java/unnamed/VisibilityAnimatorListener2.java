/*
 * Tracks one visibility animation for its owner. On start it marks the owner busy and records the
 * animator; on end it clears both. Only a run that was not cancelled applies the final visibility
 * and fires the end callback.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class VisibilityAnimatorListener2 extends AnimatorListenerAdapter {

    public boolean cancelled;
    public final VisibilityAnimator owner;
    public final boolean visible;
    public final VisibilityAnimator.EndCallback endCallback;

    public VisibilityAnimatorListener2(VisibilityAnimator owner, boolean visible,
            VisibilityAnimator.EndCallback endCallback) {
        this.owner = owner;
        this.visible = visible;
        this.endCallback = endCallback;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        owner.view.setVisibility(View.VISIBLE, visible);
        owner.state = 1;
        owner.currentAnimator = animator;
        // Reset on each start, so a listener reused after a cancelled run still finishes normally.
        cancelled = false;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        cancelled = true;
    }

    /**
     * An Animator calls onAnimationEnd after onAnimationCancel. The flag set on cancel is what
     * suppresses the final visibility change here.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        owner.state = 0;
        owner.currentAnimator = null;
        if (!cancelled) {
            // With visible true the view ends GONE; otherwise it ends INVISIBLE.
            owner.view.setVisibility(visible ? View.GONE : View.INVISIBLE, visible);
            if (endCallback != null) {
                ((EndCallbackImpl) endCallback).onEnd();
            }
        }
    }
}
