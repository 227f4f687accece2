/*
 * Colors an activity's status bar with the alpha scaled by a factor, and lets content lay out
 * beneath the bar.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

public class StatusBarUtil {
    public static int defaultColor = 0;
    public static float defaultAlpha = 0.0f;

    public StatusBarUtil() {
    }

    public static void applyDefaultStatusBar(Activity activity) {
        applyStatusBar(activity, defaultColor, defaultAlpha);
    }

    public static void applyStatusBar(Activity activity, int color, float alpha) {
        applyStatusBarToWindow(activity.getWindow(), color, alpha);
    }

    public static void applyStatusBarToWindow(Window window, int color, float alpha) {
        int sdk = Build.VERSION.SDK_INT;
        // Clears FLAG_TRANSLUCENT_STATUS and adds FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, so the color
        // set next is actually drawn.
        window.clearFlags(67108864);
        window.addFlags(-2147483648);
        window.setStatusBarColor(withAlpha(color, alpha));
        // Adds SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN and SYSTEM_UI_FLAG_LAYOUT_STABLE while keeping any
        // flags already set.
        int _flag = window.getDecorView().getSystemUiVisibility() | 0x400 | 0x100;
        window.getDecorView().setSystemUiVisibility(_flag);
    }

    public static int withAlpha(int baseColor, float alpha) {
        // A zero alpha byte counts as opaque. For example, 0x00FF0000 with alpha 0.5 gives 255*0.5
        // = 127, so the result is 0x7FFF0000.
        int alpha_ = (baseColor & -16777216) == 0 ? 255 : baseColor >>> 24;
        int alpha_2 = (int) ((float) alpha_ * alpha);
        return baseColor & 16777215 | alpha_2 << 24;
    }
}
