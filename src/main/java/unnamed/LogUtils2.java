package unnamed;

import android.util.Log;

/**
 * Debug log of the app: log writes a message under the configured tag while logging is enabled.
 * App configures it once through init.
 */
public class LogUtils2 {
    private static LogConfig config = new LogConfig();

    /** Tag and switch of the log. */
    public static class LogConfig {
        public String tag = "jk";
        public boolean enabled = true;
    }

    public static void init(LogConfig logConfig) {
        if (logConfig != null) {
            config = logConfig;
        }
    }

    /** Logs String.valueOf(message) at debug level. */
    public static void log(Object message) {
        if (config.enabled) {
            Log.d(config.tag, String.valueOf(message));
        }
    }
}
