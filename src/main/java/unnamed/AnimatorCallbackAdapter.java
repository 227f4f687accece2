/*
 * Forwards Android animator start and end events to an AnimationCallback as onStart and onEnd;
 * cancel and repeat keep the empty AnimatorListenerAdapter defaults.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorCallbackAdapter extends AnimatorListenerAdapter {
  public final AnimationCallback callback;

  public AnimatorCallbackAdapter(AnimationCallback callback) {
    this.callback = callback;
  }

  @Override public void onAnimationStart(Animator animation) {
    callback.onStart();
  }

  @Override public void onAnimationEnd(Animator animation) {
    callback.onEnd();
  }
}
