package unnamed;

/**
 * dp to pixel conversions with the system density; all go to DensityUtil.
 */
public class DensityUtils2 {
    public static int dp2px(float dp) {
        return DensityUtil.dp2px(dp);
    }

    public static int dpToPx(float dp) {
        return DensityUtil.dp2px(dp);
    }

    public static int dp(float dp) {
        return DensityUtil.dp2px(dp);
    }
}
