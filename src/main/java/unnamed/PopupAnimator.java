/*
 * Slide-and-fade animator for a popup view. prepare records the view's resting translation, makes
 * it transparent, moves it off to an edge chosen by the animation ordinal and records that
 * position too. animateIn and animateOut then tween between the two recorded positions, to alpha 1
 * or 0, over the shared PopupBuilder duration. prepare must run after the view is measured and
 * before either animation.
 */
package unnamed;

import com.luck.picture.lib.tools.ScreenUtils;

import android.view.View;

public class PopupAnimator extends PopupAnimatorBase {

  public float shownTranslationX;
  public float shownTranslationY;
  public float hiddenTranslationX;
  public float hiddenTranslationY;

  public PopupAnimator(View target, PopupAnimation popupAnimation) {
    super(target, popupAnimation);
  }

  @Override
  public void prepare() {
    shownTranslationX = view.getTranslationX();
    shownTranslationY = view.getTranslationY();
    view.setAlpha(0f);
    moveOffScreen();
    hiddenTranslationX = view.getTranslationX();
    hiddenTranslationY = view.getTranslationY();
  }

  public final void moveOffScreen() {
    final int centerX = ScreenUtils.getScreenWidth(view.getContext()) / 2 - view.getMeasuredWidth() / 2;
    final int centerY = ScreenUtils.getScreenHeight(view.getContext()) / 2 - view.getMeasuredHeight() / 2;
    // ordinals 5 to 8 slide in from the left, right, top and bottom edge
    switch (popupAnimation.ordinal()) {
      case 5:
        // The translation is set outright, not added to the resting one: a 300 px wide view ends
        // at -300, so animateIn slides it back to where it was.
        view.setTranslationX(-view.getMeasuredWidth());
        break;
      case 6:
        view.setTranslationX(view.getMeasuredWidth());
        break;
      case 7:
        view.setTranslationY(-view.getMeasuredHeight());
        break;
      case 8:
        view.setTranslationY(view.getMeasuredHeight());
        break;
      // Any other ordinal leaves the translation alone, so in and out differ only in alpha.
      default:
        break;
    }
  }

  @Override
  public void animateIn() {
    view.animate()
        .translationX(shownTranslationX)
        .translationY(shownTranslationY)
        .alpha(1f)
        .setInterpolator(new SmoothInterpolator())
        .setDuration(PopupBuilder.getDuration())
        .start();
  }

  @Override
  public void animateOut() {
    view.animate()
        .translationX(hiddenTranslationX)
        .translationY(hiddenTranslationY)
        .alpha(0f)
        .setInterpolator(new SmoothInterpolator())
        .setDuration(PopupBuilder.getDuration())
        .start();
  }
}
