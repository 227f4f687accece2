package unnamed;

public class ShanYanLog {
    /**
     * Copied once when the class loads, so later changes to AuthState.logEnabled are not seen.
     */
    public static boolean debugEnabled = AuthState.logEnabled;

    // Only reads the flag; nothing is written out.
    public static void logError(String tag, String message) {
        boolean enabled = debugEnabled;
    }

    public static void logDebug(String tag, String message) {
        boolean enabled = debugEnabled;
    }
}
