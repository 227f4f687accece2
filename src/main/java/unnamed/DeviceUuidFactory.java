/*
 * Makes one installation UUID per process and hands it out through the synchronized getInstance,
 * which builds the single instance on its first call. The constructor looks in the preferences
 * before anything else, so every later run returns the same UUID until the app's data is cleared.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * A UUID that identifies this installation to the server. It is made once, from ANDROID_ID when
 * the device has one and at random otherwise, and kept in SharedPreferences.
 */
public class DeviceUuidFactory {
    public static final String PREFS_FILE = "device_id.xml";
    public static final String PREFS_DEVICE_ID = "device_id";

    private static DeviceUuidFactory instance;

    public final UUID uuid;

    @SuppressLint("HardwareIds")
    private DeviceUuidFactory(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        String stored = prefs.getString(PREFS_DEVICE_ID, null);
        // A stored value wins, so ANDROID_ID is read only on the first run.
        if (stored != null) {
            uuid = UUID.fromString(stored);
            return;
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // nameUUIDFromBytes hashes the id's bytes, so the same ANDROID_ID always gives the same
        // UUID; a null or empty id gives a random one instead.
        uuid = androidId != null && !androidId.isEmpty()
                ? UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8))
                : UUID.randomUUID();
        prefs.edit().putString(PREFS_DEVICE_ID, uuid.toString()).apply();
    }

    /**
     * The context only matters on the first call; later calls return the existing instance and
     * ignore it.
     */
    public static synchronized DeviceUuidFactory getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceUuidFactory(context);
        }
        return instance;
    }

    public UUID getDeviceUuid() {
        return uuid;
    }
}
