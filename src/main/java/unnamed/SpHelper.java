package unnamed;

import android.content.SharedPreferences;

/**
 * Gives direct access to the SharedPreferences behind PreferenceHelper and to one shared editor;
 * callers put values on the editor and commit it themselves.
 */
public class SpHelper {
    private static SpHelper instance;

    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    private SpHelper() {
        preferences = PreferenceHelper.getInstance().preferences;
        editor = preferences.edit();
    }

    public static synchronized SpHelper getInstance() {
        if (instance == null) {
            instance = new SpHelper();
        }
        return instance;
    }
}
