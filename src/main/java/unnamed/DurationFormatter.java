package unnamed;

import java.util.Locale;

/**
 * Formats elapsed or remaining times as clock text: "mm:ss", with hours in front ("h:mm:ss")
 * from one hour on.
 */
public class DurationFormatter {

    /** millis as clock text; 90 000 gives "01:30". Parts of a second are dropped. */
    public static String format(long millis) {
        return formatSeconds(millis / 1000);
    }

    /** seconds as clock text; 3725 gives "1:02:05". Negative values count as 0. */
    public static String formatSeconds(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }

    /** The length of a finished call, given in seconds; same text as formatSeconds. */
    public static String formatDuration(long seconds) {
        return formatSeconds(seconds);
    }
}
