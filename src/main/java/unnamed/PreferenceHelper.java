package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

import java.util.List;

/**
 * The app's key-value store, kept in SharedPreferences. It uses the file of
 * SPUtils.getInstance(), so a value written through either is read by both. Strings and
 * primitives are stored as they are; other objects (lists, LocalMedia, ...) as JSON.
 */
public class PreferenceHelper {
    /** The file SPUtils.getInstance() uses. */
    public static final String FILE_NAME = "spUtils";
    /** Keys of the logged-in user that UserManager stores. */
    public static final String[] USER_KEYS = {"0x00001", "0x00002", "0x00003", "0x00004", "0x00005",
            "0x00006", "0x00007", "0x00008", "0x00009", "0x000010", "0x000011", "0x000012",
            "0x000013", "0x000014", "0x000015", "user_id"};

    private static PreferenceHelper instance;

    public final SharedPreferences preferences;
    public final Gson gson = new Gson();

    private PreferenceHelper(Context context) {
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized PreferenceHelper getInstance() {
        if (instance == null) {
            instance = new PreferenceHelper(Utils.getApp());
        }
        return instance;
    }

    /**
     * Stores a value by its type: String, Integer, Boolean, Float and Long natively, anything else
     * as JSON. A null value removes the key.
     */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, gson.toJson(value));
        }
        editor.apply();
    }

    /**
     * Reads a value of the default's type; a missing key, or a stored value of another type,
     * gives the default. A value stored as JSON is parsed to the default's class.
     */
    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defaultValue) {
        Object stored = preferences.getAll().get(key);
        if (stored == null) {
            return defaultValue;
        }
        if (defaultValue == null || defaultValue.getClass().isInstance(stored)) {
            return (T) stored;
        }
        if (stored instanceof String) {
            try {
                return (T) gson.fromJson((String) stored, defaultValue.getClass());
            } catch (RuntimeException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    /** Reads an object stored as JSON by put; null when the key is missing or can't be parsed. */
    public <T> T get(String key, Class<T> cls) {
        String json = preferences.getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            return gson.fromJson(json, cls);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public String getString(String key, String defaultValue) {
        return get(key, defaultValue);
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public int getInt(String key, int defaultValue) {
        return get(key, defaultValue);
    }

    public void putInt(String key, int value) {
        put(key, value);
    }

    public float getFloat(String key, float defaultValue) {
        return get(key, defaultValue);
    }

    public void putFloat(String key, float value) {
        put(key, value);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return get(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        put(key, value);
    }

    /** Stores a list as JSON. */
    public void putList(String key, List<?> list) {
        put(key, list);
    }

    public static void remove(Context context, String key) {
        getInstance().preferences.edit().remove(key).apply();
    }

    public static void removeKey(Context context, String key) {
        remove(context, key);
    }

    /** Removes the stored data of the logged-in user (USER_KEYS). */
    public static void clearUserInfo(Context context) {
        SharedPreferences.Editor editor = getInstance().preferences.edit();
        for (String key : USER_KEYS) {
            editor.remove(key);
        }
        editor.apply();
    }
}
