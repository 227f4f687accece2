package unnamed;

import android.animation.ValueAnimator;

/**
 * Turns each animated position of the navigator into a page and an offset into it, and scrolls
 * the indicators there. For example 1.25 is page 1, a quarter of the way to page 2.
 */
public class NavigatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final IndicatorNavigator navigator;

    public NavigatorUpdateListener(IndicatorNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float positionOffsetSum = (float) animation.getAnimatedValue();
        int position = (int) positionOffsetSum;
        float positionOffset = positionOffsetSum - position;
        if (positionOffsetSum < 0) {
            position = position - 1;
            positionOffset = 1.0f + positionOffset;
        }
        navigator.dispatchScroll(position, positionOffset, 0);
    }
}
