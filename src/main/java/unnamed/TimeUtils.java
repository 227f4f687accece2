package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date text of the screens: "yyyy-MM-dd" dates, their compact "yyyyMMdd" form that compares as a
 * number, timestamps as "yyyy-MM-dd HH:mm:ss", and days left until an expiry.
 */
public class TimeUtils {
    public static final String DATE = "yyyy-MM-dd";
    public static final String COMPACT_DATE = "yyyyMMdd";
    public static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    /** File under the given folder that saveTime writes. */
    public static final String TIME_FILE = "todaytime";

    private static SimpleDateFormat format(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setLenient(false);
        return format;
    }

    private static Date parseDate(String date) {
        try {
            return format(DATE).parse(date.trim());
        } catch (ParseException e) {
            throw new IllegalArgumentException("not a yyyy-MM-dd date: " + date, e);
        }
    }

    /**
     * A "yyyy-MM-dd" date again, compact ("yyyyMMdd", e.g. "20240105") or not ("2024-01-05").
     */
    public static String getCompactDate(String date, boolean compact) {
        return format(compact ? COMPACT_DATE : DATE).format(parseDate(date));
    }

    /**
     * The "yyyy-MM-dd" date moved by days (negative goes back), compact or not: 6 days after
     * "2024-01-30" is "20240205" or "2024-02-05".
     */
    public static String offsetDate(int days, String date, boolean compact) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parseDate(date));
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return format(compact ? COMPACT_DATE : DATE).format(calendar.getTime());
    }

    /** A millisecond timestamp as "yyyy-MM-dd HH:mm:ss" in the device's time zone. */
    public static String millisToDate(long millis) {
        return format(DATE_TIME).format(new Date(millis));
    }

    /** A server timestamp in seconds as "yyyy-MM-dd HH:mm:ss". */
    public static String secondsToDate(long seconds) {
        return millisToDate(seconds * 1000);
    }

    /**
     * Days from now to end, both "yyyy-MM-dd HH:mm:ss", as text such as "7天". A part of a day
     * counts as a whole day; an end already passed gives "0天".
     */
    public static String remainingDays(String now, String end) {
        try {
            SimpleDateFormat format = format(DATE_TIME);
            long left = format.parse(end).getTime() - format.parse(now).getTime();
            long dayMillis = 24L * 60 * 60 * 1000;
            long days = left <= 0 ? 0 : (left + dayMillis - 1) / dayMillis;
            return days + "天";
        } catch (ParseException e) {
            throw new IllegalArgumentException("not a yyyy-MM-dd HH:mm:ss time", e);
        }
    }

    /** Writes value into the file TIME_FILE under dirPath, replacing what it held. */
    public static void saveTime(String dirPath, String value) {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, TIME_FILE))) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
