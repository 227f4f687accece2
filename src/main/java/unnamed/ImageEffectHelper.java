/*
 * Builds one AnimationSet of scale, translate and fade that runs for DURATION_MS. It detaches the
 * view from its parent in a posted runnable once the set ends.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/**
 * Effect of a gift the host sends to himself: the gift icon grows and rises while it fades out,
 * then it is removed from its parent.
 */
public class ImageEffectHelper {
    public static final long DURATION_MS = 1500;

    public static void playGiftAnimation(final View view) {
        // true makes the three animations share the set's interpolator.
        AnimationSet set = new AnimationSet(true);
        // Grows from 1x to 1.5x about the view's centre, at pivot 0.5 of its own width and height.
        set.addAnimation(new ScaleAnimation(1f, 1.5f, 1f, 1.5f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
        // Rises by twice the view's own height, so a 40 px icon ends 80 px higher.
        set.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -2f));
        set.addAnimation(new AlphaAnimation(1f, 0f));
        set.setDuration(DURATION_MS);
        // Keeps the faded end state until removal, so the icon does not flash back at full size.
        set.setFillAfter(true);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removal is posted so it runs after the current animation callback returns, not
                // while the view is being drawn.
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        view.clearAnimation();
                        // A view already detached has no ViewGroup parent and is left as it is.
                        if (view.getParent() instanceof ViewGroup) {
                            ((ViewGroup) view.getParent()).removeView(view);
                        }
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(set);
    }
}
