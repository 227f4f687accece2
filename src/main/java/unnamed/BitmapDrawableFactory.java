/*
 * Wraps a Bitmap and its Resources in a BitmapDrawableImpl and returns it as a
 * BitmapDrawableCompat, on any SDK level.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;

public final class BitmapDrawableFactory {
  public static BitmapDrawableCompat createBitmapDrawable(Resources res, Bitmap bitmap) {
    if (Build.VERSION.SDK_INT >= 21) {
      return new BitmapDrawableImpl(res, bitmap);
    } else {
      return new BitmapDrawableImpl(res, bitmap);
    }
  }

}
