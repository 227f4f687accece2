package unnamed;

import android.content.Context;

/**
 * Holds the screen size in pixels, filled in at start by {@link ScreenMetricsUtil}.
 */
public class ScreenSizeStore {

    public static int screenWidth;
    public static int screenHeight;
    private static boolean widthGiven;

    /**
     * Records one screen dimension: calls come in pairs, the width first and then the height.
     */
    public static void update(Context context, int pixels) {
        if (!widthGiven) {
            screenWidth = pixels;
        } else {
            screenHeight = pixels;
        }
        widthGiven = !widthGiven;
    }
}
