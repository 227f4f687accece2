/*
 * Gives each thread its own yyyy-MM-dd SimpleDateFormat, since SimpleDateFormat is not
 * thread-safe.
 */
package unnamed;

import java.text.SimpleDateFormat;

public final class DateFormatThreadLocal extends ThreadLocal<SimpleDateFormat> {
    @Override
    public SimpleDateFormat initialValue() {
        return new SimpleDateFormat("yyyy-MM-dd");
    }
}
