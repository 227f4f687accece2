package unnamed;

import android.app.Application;

import java.util.Properties;

/**
 * Keeps the settings ConfigLoader loaded for the application in CONFIG.
 */
public class ConfigLoadListener {
    public static final Properties CONFIG = new Properties();

    public final Application application;

    public ConfigLoadListener(Application application) {
        this.application = application;
    }

    public void onConfigLoaded(Properties properties) {
        CONFIG.clear();
        CONFIG.putAll(properties);
    }
}
