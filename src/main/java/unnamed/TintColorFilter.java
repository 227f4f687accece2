/*
 * Color filter that paints the given color over drawn pixels with SRC_ATOP, keeping their alpha.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public class TintColorFilter extends PorterDuffColorFilter{
    public TintColorFilter(int color) {
        super(color, PorterDuff.Mode.SRC_ATOP);
    }
}
