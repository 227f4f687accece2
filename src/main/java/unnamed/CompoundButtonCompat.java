/*
 * Static helpers that set a compound button's tint list and tint mode and read its button
 * drawable. Each helper calls the matching CompoundButton method directly.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.CompoundButton;

public final class CompoundButtonCompat {
    public static void setButtonTintList(CompoundButton view, ColorStateList tintList) {
        int sdkInt = Build.VERSION.SDK_INT;
        view.setButtonTintList(tintList);
    }

    public static void setButtonTintMode(CompoundButton view, PorterDuff.Mode tintMode) {
        int sdkInt = Build.VERSION.SDK_INT;
        view.setButtonTintMode(tintMode);
    }

    public static Drawable getButtonDrawable(CompoundButton button) {
        int sdkInt = Build.VERSION.SDK_INT;
        return button.getButtonDrawable();
    }
}
