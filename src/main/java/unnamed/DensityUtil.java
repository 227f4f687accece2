package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Converts dp to pixels and reads the screen, status bar and navigation bar sizes. The variants
 * without a context use the system display metrics.
 */
public class DensityUtil {

    /** dp to pixels with the context's density, rounded to the nearest pixel. */
    public static int dp2px(Context context, double dp) {
        return toPx(context.getResources().getDisplayMetrics(), dp);
    }

    /** dp to pixels with the system density, rounded to the nearest pixel. */
    public static int dp2px(float dp) {
        return toPx(Resources.getSystem().getDisplayMetrics(), dp);
    }

    public static int dip2px(Context context, double dp) {
        return dp2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Height of the system status bar in pixels; 0 when the system defines none. */
    public static int getStatusBarHeight(Context context) {
        return systemDimen(context, "status_bar_height");
    }

    /** Height of the system navigation bar in pixels; 0 when the system defines none. */
    public static int getNavBarHeight(Context context) {
        return systemDimen(context, "navigation_bar_height");
    }

    private static int systemDimen(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    private static int toPx(DisplayMetrics metrics, double dp) {
        return (int) Math.round(dp * metrics.density);
    }
}
