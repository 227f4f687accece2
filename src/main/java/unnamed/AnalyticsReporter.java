/*
 * Encrypts the event payload with CryptoUtils and saves it in preferences under the event name,
 * keyed by device ID. An empty name, an empty device ID or a null context ends the call early, and
 * any failure is swallowed.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class AnalyticsReporter {

    public static synchronized void reportEvent(Context context, String name, String deviceID, String data) {
        if (StringUtils.isEmpty(name) || StringUtils.isEmpty(deviceID) || context == null) {
            return;
        }

        try {
            data = CryptoUtils.encrypt(CryptoUtils.getKey(), data);
            Map map = new HashMap();
            map.put(deviceID, data);
            PrefsStore.putAll(context, name, map);
        } catch (Throwable e) {
        }
    }
}
