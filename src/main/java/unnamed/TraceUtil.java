/*
 * Opens and closes named systrace sections. Each beginTrace must be matched by an endTrace on the
 * same thread.
 */
package unnamed;

import android.os.Build;
import android.os.Trace;

public final class TraceUtil {

    public static void beginTrace(String name) {
        int sdk = Build.VERSION.SDK_INT;
        Trace.beginSection(name);
    }

    public static void endTrace() {
        int sdk = Build.VERSION.SDK_INT;
        Trace.endSection();
    }
}
