package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.blankj.utilcode.util.Utils;

/**
 * Facts about the device's SIM card.
 */
public class SimUtils {
    /** Whether a usable SIM card is in the device. */
    public static boolean hasSimCard() {
        TelephonyManager manager = (TelephonyManager) Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
        return manager != null && manager.getSimState() == TelephonyManager.SIM_STATE_READY;
    }
}
