/*
 * Drives one or more MagicIndicator views through page changes without a ViewPager, sending them
 * the callbacks a pager would. scrollToPage either animates a float position from the current page
 * to the target with a ValueAnimator, whose update and end listeners are built with this instance,
 * or jumps straight there by sending an idle state and a zero-offset scroll. currentIndex holds
 * the last target, so repeat requests do nothing. getPositionData extrapolates tab geometry past
 * both ends of the list.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.os.Build;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class IndicatorNavigator {

    /**
     * Every registered indicator receives each callback; an indicator added twice gets each
     * callback twice.
     */
    public List<MagicIndicator> indicators = new ArrayList<>();
    public int currentIndex;

    /**
     * Animation length in milliseconds, passed to ValueAnimator.setDuration.
     */
    public int duration = 150;
    public Interpolator interpolator = new AccelerateDecelerateInterpolator();
    public ValueAnimator animator;
    public Animator.AnimatorListener animatorListener = new NavigatorAnimatorListener(this);
    public ValueAnimator.AnimatorUpdateListener updateListener = new NavigatorUpdateListener(this);

    public IndicatorNavigator(MagicIndicator indicator) {
        indicators.add(indicator);
    }

    public static PageEntry getPositionData(List<PageEntry> list, int index) {
        // An out-of-range index is handled by shifting the nearest end entry sideways by whole
        // widths while copying its vertical edges. An empty list throws on get.
        if (index < 0 || index > list.size() - 1) {
            PageEntry result = new PageEntry();
            int offset;
            PageEntry targetPositionData;
            if (index < 0) {
                offset = index;
                targetPositionData = list.get(0);
            } else {
                // With 3 entries, index 4 gives offset 2, so left = last.left + 2 * last.width().
                // Index -1 gives offset -1 and shifts the first entry one width to the left.
                offset = index - list.size() + 1;
                targetPositionData = list.get(list.size() - 1);
            }
            result.left = targetPositionData.left + offset * targetPositionData.width();
            result.top = targetPositionData.top;
            result.right = targetPositionData.right + offset * targetPositionData.width();
            result.bottom = targetPositionData.bottom;
            result.contentLeft = targetPositionData.contentLeft + offset * targetPositionData.width();
            result.contentTop = targetPositionData.contentTop;
            result.contentRight = targetPositionData.contentRight + offset * targetPositionData.width();
            result.contentBottom = targetPositionData.contentBottom;
            return result;
        }
        return list.get(index);
    }

    public void onPageSelected(int curPosition) {
        scrollToPage(curPosition, true);
    }

    public void scrollToPage(int curPosition, boolean anim) {
        // A request for the page already recorded is ignored, including a non-animated jump while
        // an animation to that page is still running.
        if (currentIndex == curPosition) {
            return;
        }

        if (anim) {
            // State 2 is sent only when no animation is running, so chained requests do not repeat
            // it.
            if (animator == null || !animator.isRunning()) {
                // settling
                dispatchState(2);
            }
            notifyPageSelected(curPosition);
            float currentPositionOffsetSum = currentIndex;
            if (animator != null) {
                // Starting from the animated value keeps motion continuous when a new target
                // interrupts a running animation. For example, redirecting at 1.4 toward 3
                // animates from 1.4 to 3, not from 2 to 3.
                currentPositionOffsetSum = (float) animator.getAnimatedValue();
                animator.cancel();
                animator = null;
            }
            animator = new ValueAnimator();
            animator.setFloatValues(currentPositionOffsetSum, curPosition);
            animator.addUpdateListener(updateListener);
            animator.addListener(animatorListener);
            animator.setInterpolator(interpolator);
            animator.setDuration(duration);
            animator.start();

        } else {
            notifyPageSelected(curPosition);
            // If an animation is still running, a zero-offset scroll at the previously recorded
            // index is sent before the jump.
            if (animator != null && animator.isRunning()) {
                dispatchScroll(currentIndex, 0.0f, 0);
            }
            // idle
            dispatchState(0);
            // An idle state followed by a zero-offset scroll at the target tells the indicators
            // the jump is finished.
            dispatchScroll(curPosition, 0.0f, 0);
        }
        // This is set before any animation frame runs, so currentIndex holds the target, not the
        // position on screen.
        currentIndex = curPosition;
    }

    public void addIndicator(MagicIndicator indicator) {
        this.indicators.add(indicator);
    }

    public final void notifyPageSelected(int pos) {
        for (MagicIndicator indicator : indicators) {
            indicator.onPageSelected(pos);
        }
    }

    /**
     * State codes are those marked by the callers: 0 for idle and 2 for settling.
     */
    public final void dispatchState(int state) {
        for (MagicIndicator indicator : indicators) {
            indicator.onPageScrollStateChanged(state);
        }
    }

    public final void dispatchScroll(int position, float positionOffset, int positionOffsetPixels) {
        for (MagicIndicator indicator : indicators) {
            indicator.onPageScrolled(position,
                    positionOffset, positionOffsetPixels);
        }
    }

}
