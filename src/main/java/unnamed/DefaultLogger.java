package unnamed;

import android.util.Log;

import com.airbnb.lottie.L;
import com.airbnb.lottie.utils.LogcatLogger;

/**
 * Lottie's logcat logger with the info level LogUtils also uses.
 */
public class DefaultLogger extends LogcatLogger {

    public void info(String message) {
        Log.i(L.TAG, message);
    }
}
