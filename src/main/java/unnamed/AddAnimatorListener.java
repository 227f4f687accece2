/*
 * Runs one item's view animation inside the item animator. On start it reports the change as
 * starting. On end it restores the view, reports the change finished, removes the holder from the
 * owner's changeAnimations, and then asks the owner to finish when nothing is left running.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public class AddAnimatorListener extends AnimatorListenerAdapter {
   public final DefaultItemAnimator owner;
   public final DefaultItemAnimator.PendingAnimation holder;
   public final ViewPropertyAnimator animator;
   public final View view;

   public AddAnimatorListener(DefaultItemAnimator owner, DefaultItemAnimator.PendingAnimation holder, ViewPropertyAnimator animator, View view) {
      this.owner = owner;
      this.holder = holder;
      this.animator = animator;
      this.view = view;
   }

   @Override
   public void onAnimationStart(Animator animator) {
      this.owner.dispatchChangeStarting(this.holder.viewHolder, false);
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      // The listener is cleared first because a ViewPropertyAnimator belongs to its view and keeps
      // its listener for later animations on that same view.
      this.animator.setListener(null);
      // Alpha goes back to 1 and both translations to 0, so the view is left in its plain state
      // for reuse.
      this.view.setAlpha(1.0F);
      this.view.setTranslationX(0.0F);
      this.view.setTranslationY(0.0F);
      this.owner.dispatchChangeFinished(this.holder.viewHolder, false);
      this.owner.changeAnimations.remove(this.holder.viewHolder);
      this.owner.dispatchFinishedWhenDone();
   }
}
