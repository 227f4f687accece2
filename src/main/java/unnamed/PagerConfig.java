package unnamed;

import android.util.Log;

/**
 * Settings of the paged grid (PagerGridLayoutManager, PageSnapHelper): whether they log.
 */
public class PagerConfig {
    public static final String TAG = "PagerGrid";
    private static boolean logEnabled;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static boolean isLogEnabled() {
        return logEnabled;
    }

    /** Logs msg at debug level while logging is enabled. */
    public static void log(String msg) {
        if (logEnabled) {
            Log.d(TAG, msg);
        }
    }
}
