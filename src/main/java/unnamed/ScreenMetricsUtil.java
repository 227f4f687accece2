/*
 * Reads a context's display metrics, stores the width in ScreenSizeStore.screenWidth, then passes
 * the width and the height to ScreenSizeStore.update in that order; a null context does nothing.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenMetricsUtil {

    public static void applyScreenMetrics(Context context) {
        if (context == null) {
            return;
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float density = dm.density;
        int densityDPI = dm.densityDpi;
        int screenWidth = ScreenSizeStore.screenWidth = dm.widthPixels;
        int screenHeight = (dm.heightPixels);
        ScreenSizeStore.update(context, screenWidth);
        ScreenSizeStore.update(context, dm.heightPixels);
    }

}
