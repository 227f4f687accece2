/*
 * Holds a high-performance Wi-Fi lock from the application context's WifiManager. The lock is held
 * only while both enabled and stayAwake are true, and setStayAwake applies a change at once.
 */
package unnamed;

import android.content.Context;
import android.net.wifi.WifiManager;

public final class WifiLockHolder {
    public boolean enabled;
    public boolean stayAwake;
    public WifiManager.WifiLock wifiLock;

    public WifiLockHolder(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService("wifi");
        wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "WifiLockHolder");
        // Not reference counted, so a release without an acquire before it doesn't throw.
        wifiLock.setReferenceCounted(false);
        enabled = true;
    }

    public void setStayAwake(boolean stayAwake) {
        this.stayAwake = stayAwake;
        updateLock();
    }

    public final void updateLock() {
        if (this.wifiLock == null) {
            return;
        }
        // Because the lock is not reference counted, several acquires are undone by a single
        // release.
        if (this.enabled && this.stayAwake) {
            this.wifiLock.acquire();
        } else {
            this.wifiLock.release();
        }
    }
}
