/*
 * Looks up a configuration value, trying system properties first and a file second.
 */
package unnamed;

import java.io.File;

public final class ConfigFileUtils {

    /**
     * 读取系统配置
     */
    public static String readSystemConfig(String key) {
        String data = "";
        try {
            // Any Throwable from the property lookup is swallowed, so data stays "" and the file
            // fallback still runs.
            data = SystemPropertyUtil.clearSystemProperty(key);
        } catch (Throwable ignore) {
        }
        if (com.blankj.utilcode.util.StringUtils.isEmpty(data)) {
            // Reached when the property value is null or empty. The path is ".SystemConfig" joined
            // to the key by the platform separator.
            data = FileUtils.readFile(".SystemConfig" + File.separator + key);
        }
        return data;
    }

}
