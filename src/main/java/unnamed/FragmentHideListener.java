/*
 * Completes a fragment hide animation: it ends the container's view transition, detaches itself
 * from the animator, and hides the fragment's view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class FragmentHideListener extends AnimatorListenerAdapter {
   public final ViewGroup container;
   public final View view;

   public FragmentHideListener(FragmentTransitionManager transitionManager, ViewGroup viewgroup, View view, Fragment fragment) {
      this.container = viewgroup;
      this.view = view;
      this.fragment = fragment;
   }

   public final Fragment fragment;

   @Override
   public void onAnimationEnd(Animator animation) {
      // Ending the transition lets the container release the view it held during the animation.
      this.container.endViewTransition(this.view);
      animation.removeListener(this);
      View mView = this.fragment.mView;
      // The view is set to GONE (8) only if the fragment is still hidden, so a fragment shown
      // again mid-animation stays visible.
      if (mView != null && this.fragment.mHidden) {
         mView.setVisibility(8);
      }

   }
}
