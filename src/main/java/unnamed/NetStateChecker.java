package unnamed;

import com.blankj.utilcode.util.NetworkUtils;

/**
 * Tells whether the device has a connected network.
 */
public class NetStateChecker {
    public static boolean isConnected() {
        return NetworkUtils.isConnected();
    }

    public static boolean isNetworkAvailable() {
        return isConnected();
    }

    public static boolean isAvailable() {
        return isConnected();
    }
}
