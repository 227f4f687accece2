package unnamed;

import java.io.File;

/**
 * Facts about the device's storage.
 */
public class StorageUtils {
    /** Mount point of the external card on devices that have one beside /sdcard. */
    public static final String SDCARD_EXT = "/sdcard-ext";

    /** Whether the device mounts its external card at /sdcard-ext. */
    public static boolean usesSdcardExt() {
        return new File(SDCARD_EXT).isDirectory();
    }
}
