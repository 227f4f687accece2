package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Loads the app's bundled settings, the assets file CONFIG_FILE in Java properties form, and
 * hands them to a listener. A missing file gives empty settings.
 */
public class ConfigLoader {
    public static final String CONFIG_FILE = "config.properties";

    public static void load(Context context, ConfigLoadListener listener) {
        Properties properties = new Properties();
        try (InputStream in = context.getAssets().open(CONFIG_FILE)) {
            properties.load(in);
        } catch (IOException ignored) {
            // No bundled settings: the app runs on its defaults.
        }
        listener.onConfigLoaded(properties);
    }
}
