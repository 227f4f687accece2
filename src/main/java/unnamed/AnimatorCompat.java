/*
 * Static helpers that add a pause listener to an Animator, pause it or resume it, each by calling
 * the matching Animator method on the given instance.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Build;

public class AnimatorCompat {
    interface CompatImpl {
    }

    public static void addPauseListener(Animator animator, AnimatorListenerAdapter listener) {
        int sdkInt = Build.VERSION.SDK_INT;
        // AnimatorListenerAdapter gives no-op bodies, so the listener overrides only the pause or
        // resume callbacks it needs.
        animator.addPauseListener(listener);
    }

    public static void pause(Animator animator) {
        int sdkInt = Build.VERSION.SDK_INT;
        animator.pause();
    }

    public static void resume(Animator animator) {
        int sdkInt = Build.VERSION.SDK_INT;
        animator.resume();
    }
}
