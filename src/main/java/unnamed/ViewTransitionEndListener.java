/*
 * When the animation ends, removes the bitmap drawable from the group's overlay and sets the
 * view's alpha back to the value captured at construction. The helper argument is not kept.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

public class ViewTransitionEndListener extends AnimatorListenerAdapter {
  public final ViewGroup group;
  public final BitmapDrawable drawable;
  public final View view;
  public final float alpha;
  public ViewTransitionEndListener(TransitionHelper helper, ViewGroup group, BitmapDrawable drawable, View view, float alpha) {
    this.group = group;
    this.drawable = drawable;
    this.view = view;
    this.alpha = alpha;
  }

  @Override
  public void onAnimationEnd( Animator animation) {
    ViewAlphaUtils.getOverlay(group).remove(drawable);
    ViewAlphaUtils.setAlpha(view, alpha);
  }
}
