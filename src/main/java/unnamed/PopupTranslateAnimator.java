/*
 * Slides a popup view in from one edge and back out again, with the edge chosen by popupAnimation.
 * prepare must run before show or dismiss. It records the resting translation once, moves the view
 * just past the chosen edge, and saves that offscreen position and the measured size. show
 * animates back to the resting translation. dismiss returns to the saved offscreen position,
 * corrected for any size change since prepare.
 */
package unnamed;

import android.view.View;

public class PopupTranslateAnimator extends PopupAnimatorBase {

  /**
   * Lets only the first prepare record the origin, so later calls do not take an offscreen
   * translation as the resting one.
   */
  public boolean hasOrigin = false;
  public float originX;
  public float originY;
  public float startX;
  public float startY;
  public int startWidth;
  public int startHeight;

  public PopupTranslateAnimator(View view, PopupAnimation popupAnimation) {
    super(view, popupAnimation);
  }

  @Override
  public void prepare() {
    if (!hasOrigin) {
      originX =  target.getTranslationX();
      originY = target.getTranslationY();
      hasOrigin = true;
    }

    //Adjust the starting position by popupAnimation
    adjustOffscreen();
    startX = target.getTranslationX();
    startY = target.getTranslationY();
    startWidth = target.getMeasuredWidth();
    startHeight = target.getMeasuredHeight();
  }

  //adjust offscreen,hide view
  public final void adjustOffscreen() {
    // Animation types other than these four leave the translation unchanged, so the view neither
    // starts nor ends offscreen.
    switch (popupAnimation) {
      case TranslateFromLeft:
        // Shifting by -right moves the right edge to the parent's left edge, e.g. right 300 gives
        // translationX -300.
        target.setTranslationX(-target.getRight());
        break;
      case TranslateFromRight:
        // Parent width minus left moves the left edge to the parent's right edge, e.g. width 1080
        // and left 100 give 980.
        target.setTranslationX(((View) target.getParent()).getMeasuredWidth() - target.getLeft());
        break;
      case TranslateFromTop:
        target.setTranslationY(-target.getBottom());
        break;
      case TranslateFromBottom:
        target.setTranslationY(((View) target.getParent()).getMeasuredHeight() - target.getTop());
        break;
    }
  }

  @Override
  public void show() {
    target.animate()
      .translationX(originX)
      .translationY(originY)
      .setInterpolator(new SmoothInterpolator())
      .setDuration(PopupBuilder.getDuration())
      .start();
  }

  @Override
  public void dismiss() {
    switch (popupAnimation) {
      case TranslateFromLeft:
        // If the view grew after prepare, the exit point moves further out by the growth. For
        // example, a width change from 300 to 360 moves startX by -60, so the larger view still
        // clears the edge.
        startX -= (target.getMeasuredWidth() - startWidth);
        break;
      case TranslateFromRight:
        startX += (target.getMeasuredWidth() - startWidth);
        break;
      case TranslateFromTop:
        startY -= (target.getMeasuredHeight() - startHeight);
        break;
      case TranslateFromBottom:
        startY += (target.getMeasuredHeight() - startHeight);
        break;
    }
    target.animate()
      .translationX(startX)
      .translationY(startY)
      .setInterpolator(new SmoothInterpolator())
      .setDuration(PopupBuilder.getDuration())
      .start();
  }
}
