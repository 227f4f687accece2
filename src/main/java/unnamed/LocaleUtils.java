/*
 * Gets the text layout direction for a locale from TextUtils.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Internal relevant locale utils class
 *
 */
public final class LocaleUtils {
    public static final Locale EMPTY_LOCALE = new Locale("", "");

    public static int getLayoutDirection(Locale locale) {
        int i = Build.VERSION.SDK_INT;
        return TextUtils.getLayoutDirectionFromLocale(locale);
    }
}
