package unnamed;

import android.content.Context;
import android.widget.ImageView;

/**
 * Small view helpers of the home lists; they go to DensityUtil and ImageLoader.
 */
public class UiUtils {
    public static int dp(Context context, float dp) {
        return DensityUtil.dp2px(context, dp);
    }

    public static void load(Context context, ImageView view, String url) {
        ImageLoader.load(context, view, url);
    }

    /** Loads with the view's own context. */
    public static void load(ImageView view, String url) {
        load(view.getContext(), view, url);
    }
}
