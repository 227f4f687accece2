package unnamed;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Another entry to the app's key-value store; every call goes to PreferenceHelper, so both see
 * the same values.
 */
public class PrefsManager {
    private static final PrefsManager INSTANCE = new PrefsManager();

    public static PrefsManager getInstance() {
        return INSTANCE;
    }

    public String getString(String key, String defaultValue) {
        return PreferenceHelper.getInstance().getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        PreferenceHelper.getInstance().putString(key, value);
    }

    public void setString(String key, String value) {
        putString(key, value);
    }

    public int getInt(String key, int defaultValue) {
        return PreferenceHelper.getInstance().getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        PreferenceHelper.getInstance().putInt(key, value);
    }

    public void setInt(String key, int value) {
        putInt(key, value);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return PreferenceHelper.getInstance().getBoolean(key, defaultValue);
    }

    public void setBoolean(String key, boolean value) {
        PreferenceHelper.getInstance().putBoolean(key, value);
    }

    /**
     * Reads a list of strings stored as JSON (PreferenceHelper.put of a list); null when the key
     * is missing or holds something else.
     */
    public List<String> getDataList(String key) {
        String json = getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            return PreferenceHelper.getInstance().gson.fromJson(json, new TypeToken<List<String>>() {}.getType());
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static void remove(Context context, String key) {
        PreferenceHelper.remove(context, key);
    }
}
