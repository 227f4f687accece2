/*
 * Turns a colour resource id into its colour int through ContextCompat.getColor.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Reads colour resources.
 */
public class ColorUtil {
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
