package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;

/**
 * Display helpers of the pickers and dialogs: dp to pixels for the screen's density, and text
 * colours that change while pressed.
 */
public class DisplayUtils {

    /** dp in pixels, rounded to the nearest pixel: 36 dp at density 3 gives 108. */
    public static int dp2px(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static int dpToPx(Context context, int dp) {
        return dp2px(context, dp);
    }

    /** normalColor, and pressedColor while the view is pressed. */
    public static ColorStateList colorSelector(int normalColor, int pressedColor) {
        return new ColorStateList(
                new int[][]{{android.R.attr.state_pressed}, {}},
                new int[]{pressedColor, normalColor});
    }
}
