package unnamed;

import com.blankj.utilcode.util.Utils;

/**
 * Reads string resources of the app.
 */
public class StringUtil {
    /** The string resId formatted with formatArgs. */
    public static String getString(int resId, Object... formatArgs) {
        return Utils.getApp().getString(resId, formatArgs);
    }
}
