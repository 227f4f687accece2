package unnamed;

import android.view.Surface;

/**
 * Maps Surface rotation constants to degrees, e.g. ROTATION_90 gives 90.
 */
public final class SurfaceRotationUtils {

    /**
     * Converts a given {@link android.view.Surface} rotation constant to a value in degrees.
     *
     * @return a value in degrees between 0-360.
     */
    public static int rotationToDegrees(int rotationConstant) {
        switch (rotationConstant) {
            case Surface.ROTATION_0:
                return  0;
            case Surface.ROTATION_90:
                return  90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            // Any other value throws rather than guessing an angle.
            default:
                throw new UnsupportedOperationException(
                        "Unsupported surface rotation constant: " + rotationConstant);
        }
    }
}
