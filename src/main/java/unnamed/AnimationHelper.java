package unnamed;

import android.view.View;

/**
 * Another entry to ImageEffectHelper's gift effect.
 */
public class AnimationHelper {
    public static void startAnimation(View view) {
        ImageEffectHelper.playGiftAnimation(view);
    }
}
