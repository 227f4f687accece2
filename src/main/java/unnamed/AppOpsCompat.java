/*
 * Wraps two static AppOpsManager calls: one maps a permission name to its app-op name, and one
 * records a proxied app-op use.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;

public final class AppOpsCompat {

    /**
     * @see AppOpsManager#permissionToOp(String)
     */
    public static String permissionToOp(String permission) {
        int sdkInt = Build.VERSION.SDK_INT;
        // The platform returns null when the permission has no matching app-op.
        return AppOpsManager.permissionToOp(permission);
    }

    /**
     * Notes a proxied op without throwing, see
     * {@link AppOpsManager#noteProxyOpNoThrow(String, String)}.
     */
    public static int noteProxyOp(Context context, String op, String proxiedPackageName) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Fetching the system service by class needs API 23 or newer.
        AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
        // The NoThrow variant returns a mode result on failure instead of throwing a
        // SecurityException.
        return appOpsManager.noteProxyOpNoThrow(op, proxiedPackageName);
    }
}
