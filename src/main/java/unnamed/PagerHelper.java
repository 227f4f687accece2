package unnamed;

/**
 * Another entry to PagerConfig's log switch.
 */
public class PagerHelper {
    public static void setEnabled(boolean enabled) {
        PagerConfig.setLogEnabled(enabled);
    }
}
