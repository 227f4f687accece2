/*
 * Reports whether a ViewGroup is treated as a single unit in activity transitions, using
 * ViewGroup.isTransitionGroup.
 */
package unnamed;

import android.os.Build;
import android.view.ViewGroup;

public final class TransitionGroupUtil {

    public TransitionGroupUtil() {
    }

    public static boolean isTransitionGroup(ViewGroup viewGroup) {
        int sdk = Build.VERSION.SDK_INT;
        return viewGroup.isTransitionGroup();
    }
}
