package unnamed;

import android.graphics.Bitmap;

/**
 * Scales bitmaps.
 */
public class BitmapScaler {
    /** A copy of bitmap scaled to width x height pixels, filtered. */
    public static Bitmap scale(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
