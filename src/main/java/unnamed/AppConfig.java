package unnamed;

import com.blankj.utilcode.util.Utils;

/**
 * Settings of this installation that sign-in sends along: the channel the app was delivered
 * through (see AppUtils.getChannel).
 */
public class AppConfig {
    private static AppConfig instance;

    public final String channel;

    private AppConfig() {
        channel = AppUtils.getChannel(Utils.getApp());
    }

    public static synchronized AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }
}
