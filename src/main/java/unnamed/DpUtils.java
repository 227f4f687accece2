package unnamed;

/**
 * dp to pixel conversion with the system density; goes to DensityUtil.
 */
public class DpUtils {
    public static int dp2px(float dp) {
        return DensityUtil.dp2px(dp);
    }
}
