package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

/**
 * Sets the bounds using {@link View#setLeftTopRightBottom(int, int, int, int)} if available.
 */
@SuppressLint("NewApi") public class ViewBoundsSetter extends BaseViewUtils {
    /**
     * The flag is static, so once the native call fails, it is skipped for every instance for the
     * rest of the process.
     */
    public static boolean sUseNativeSetBounds = true;

    /** {@inheritDoc} */
    @Override
    public void setLeftTopRightBottom(View v, int left, int top, int right, int bottom) {
        if(sUseNativeSetBounds) {
            try {
                // After a NoSuchMethodError, this call and every later one return without setting
                // any bounds.
                v.setLeftTopRightBottom(left, top, right, bottom);
            }catch (NoSuchMethodError e) {
                sUseNativeSetBounds = false;
            }

        }
    }

}
