package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date text of the record and message lists. The server's timestamps are in seconds and are shown
 * in the device's time zone: format gives "yyyy-MM-dd HH:mm:ss", formatTime "yyyy-MM-dd HH:mm"
 * and formatDate "yyyy-MM-dd".
 */
public class DateFormatter {
    private static final DateFormatThreadLocal DATE = new DateFormatThreadLocal();

    public static String format(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(seconds * 1000));
    }

    public static String formatTime(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(seconds * 1000));
    }

    public static String formatDate(long seconds) {
        return DATE.get().format(new Date(seconds * 1000));
    }
}
