/*
 * Drives a looping loading animation. Start resets repeatCount. Each repeat finishes the holder at
 * progress 1, then resets and refreshes it. After that it either restarts the animator with a 1332
 * ms duration when a restart is pending, or counts one more repeat.
 */
package unnamed;

import android.animation.Animator;

public class RepeatingAnimatorListener implements Animator.AnimatorListener {
    public final LoadingAnimator self;
    public final LoadingAnimator.AnimatedViewHolder holder;

    public RepeatingAnimatorListener(LoadingAnimator animator, LoadingAnimator.AnimatedViewHolder holder) {
        this.self = animator;
        this.holder = holder;

    }

    @Override
    public void onAnimationStart(Animator animation) {
        self.repeatCount = 0.0F;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        self.animateHolder(1.0F, this.holder, true);
        this.holder.reset();
        this.holder.refresh();
        // The flag is cleared before restarting, so the next repeat does not restart again.
        if (self.pendingRestart) {
            self.pendingRestart = false;
            // start() fires onAnimationStart, which sets repeatCount back to 0 for the new run.
            animation.cancel();
            animation.setDuration(1332L);
            animation.start();
            this.holder.setRunning(false);
        } else {
            self.repeatCount += 1.0F;
        }
    }
}
