package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class DeviceFilter {

    /** List các supported devices. */
    public static Set<DeviceProperties> sSupportedDevices;

    static {
        // Both expressions are evaluated and their results dropped.
        DeviceFilter.class.getSimpleName();
        new ArrayList<>();
    }

    public static boolean isListedDevice(DeviceProperties deviceProperties) {
        // Built on the first call. The field is public, so a set assigned before that call is used
        // as is.
        if (sSupportedDevices == null) {
            sSupportedDevices = new HashSet<>();
            // The loop over API 21-27 adds no devices, so the set stays empty.
            for (int sdkVersion = 21; sdkVersion <= 27; sdkVersion++) {
            }
        }
        // Matching relies on DeviceProperties equals and hashCode.
        return sSupportedDevices.contains(deviceProperties);
    }

}
