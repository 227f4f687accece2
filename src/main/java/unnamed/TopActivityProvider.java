package unnamed;

import android.app.Activity;

/**
 * Another entry to ActivityStack for the room screens.
 */
public class TopActivityProvider {
    public static Activity getTopActivity() {
        return ActivityStack.getTopActivity();
    }

    /** Finishes the top activity. */
    public static void popTopActivity() {
        ActivityStack.finishActivity(ActivityStack.getTopActivity());
    }

    public static void finishActivity(Activity activity) {
        ActivityStack.finishActivity(activity);
    }
}
