/*
 * Bridges a platform Animator's lifecycle callbacks to a compat ViewPropertyAnimatorListener,
 * passing the fixed target view instead of the Animator to each of the three forwarded callbacks.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class AnimatorCallbackAdapter2 extends AnimatorListenerAdapter {
    public final androidx.core.view.ViewPropertyAnimatorListener listener;
    public final View view;

    /**
     * The animator-owner argument is not stored; only the listener and the view are kept for
     * forwarding.
     */
    public AnimatorCallbackAdapter2(androidx.core.view.ViewPropertyAnimatorCompat animatorOwner, androidx.core.view.ViewPropertyAnimatorListener animationListener, View view) {
        this.listener = animationListener;
        this.view = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        this.listener.onAnimationCancel(this.view);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        this.listener.onAnimationEnd(this.view);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        this.listener.onAnimationStart(this.view);
    }
}
