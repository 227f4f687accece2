/*
 * Clears the named system property, swallowing any error, and always returns an empty string.
 */
package unnamed;

public final class SystemPropertyUtil {
    public static String clearSystemProperty(String key) {
        try {
            System.clearProperty(key);
        } catch (Throwable ignored) {
        }
        return "";
    }
}
