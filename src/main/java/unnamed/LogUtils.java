/*
 * Static entry points that pass debug, info, warning and error messages to one shared logger. Each
 * method casts the logger to DefaultLogger, so it must not be replaced by another LottieLogger
 * type.
 */
package unnamed;

import com.airbnb.lottie.LottieLogger;

public class LogUtils {
    public static LottieLogger logger = new DefaultLogger();

    public static void logDebug(String message) {
        ((DefaultLogger) logger).debug(message);
    }

    public static void logInfo(String message) {
        ((DefaultLogger) logger).info(message);
    }

    public static void logWarning(String message, Throwable th) {
        ((DefaultLogger) logger).warning(message, th);
    }

    public static void logError(String message, Throwable th) {
        ((DefaultLogger) logger).error(message, th);
    }
}
