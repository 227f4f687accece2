/*
 * Lazily creates one shared asynchronous Handler on the main Looper via HandlerCompat.createAsync,
 * using double-checked locking on the volatile field so only early callers lock.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler {

    public static volatile Handler handler;

    public static Handler getMainHandler() {
        if (handler != null) {
            return handler;
        } else {
            synchronized (MainHandler.class) {
                if (handler == null) {
                    handler = androidx.core.os.HandlerCompat.createAsync(Looper.getMainLooper());
                }
            }
            return handler;
        }
    }


}
