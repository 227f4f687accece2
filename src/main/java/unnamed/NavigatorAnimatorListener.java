package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * When the navigator's page animation ends, its indicators go idle (state 0).
 */
public class NavigatorAnimatorListener extends AnimatorListenerAdapter {
    public final IndicatorNavigator navigator;

    public NavigatorAnimatorListener(IndicatorNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        navigator.dispatchState(0);
        navigator.animator = null;
    }
}
