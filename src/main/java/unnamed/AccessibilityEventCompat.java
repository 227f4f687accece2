package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityEvent;

/**
 * Helper for accessing and using {@link android.view.accessibility.AccessibilityEvent}.
 */
public final class AccessibilityEventCompat {

    /**
     * Sets the content change types of the event.
     *
     * @param event The event to set the change type to.
     * @param changeTypes The change types to include in the event.
     */
    public static void setContentChangeTypes(AccessibilityEvent event,
                                             int changeTypes) {
        int i = Build.VERSION.SDK_INT;
        // Stores the change-type bit flags on the event as given, replacing any earlier value.
        event.setContentChangeTypes(changeTypes);
    }

    /**
     * Gets the content change types of the event.
     *
     * @param event The event to get the change type from.
     * @return The change type.
     */
    public static int getContentChangeTypes(AccessibilityEvent event) {
        int i = Build.VERSION.SDK_INT;
        // Returns the bit flags set on the event; zero means no type was set.
        return event.getContentChangeTypes();
    }
}
