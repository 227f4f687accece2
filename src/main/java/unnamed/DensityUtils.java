package unnamed;

import android.content.Context;

/**
 * dp to pixel conversions under the names the adapters and widgets use; all go to DensityUtil.
 */
public class DensityUtils {
    public static int dp(float dp) {
        return DensityUtil.dp2px(dp);
    }

    public static int dpToPx(float dp) {
        return DensityUtil.dp2px(dp);
    }

    public static int dip2px(float dp) {
        return DensityUtil.dp2px(dp);
    }

    public static int dp2px(Context context, double dp) {
        return DensityUtil.dp2px(context, dp);
    }

    public static int dpToPx(Context context, double dp) {
        return DensityUtil.dp2px(context, dp);
    }

    public static int dip2px(Context context, double dp) {
        return DensityUtil.dp2px(context, dp);
    }
}
