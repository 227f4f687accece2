// Stand-in for the Tencent IM SDK (com.tencent.imsdk): the served imsdk needs an Android-only
// native library, so this small in-process replacement keeps conversations and hands sent
// messages to the listeners the app registered. No network.
package com.tencent.imsdk.session;

import android.app.Application;
import android.content.Context;
import android.os.Build;

/**
 * Tells whether the code runs in the app's main process.
 */
public class SessionWrapper {
    /**
     * True when this process's name is the package name, or when the name can't be read
     * (always before API 28).
     */
    public static boolean isMainProcess(Context context) {
        if (Build.VERSION.SDK_INT < 28) {
            return true;
        }
        String process = Application.getProcessName();
        return process == null || process.isEmpty() || process.equals(context.getPackageName());
    }
}
