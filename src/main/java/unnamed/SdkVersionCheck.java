/*
 * Holds a constant flag that is true on Android API level 27 and above.
 */
package unnamed;

import android.os.Build;

public interface SdkVersionCheck {
    boolean IS_SDK_27_OR_HIGHER = Build.VERSION.SDK_INT >= 27;
}
