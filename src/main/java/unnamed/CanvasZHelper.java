package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Utility methods that affect canvas' Z state.
 */
public class CanvasZHelper {

    public static boolean reflectionInitialized;
    public static Method reorderBarrierMethod;
    public static Method inorderBarrierMethod;

    /**
     * Similar to {@link Canvas#enableZ()} and {@link Canvas#disableZ()}, which are
     * available from API 29.
     * <p>
     * Below API 28, uses reflection to call hidden methods that have the same effect.
     *
     * @param value true, if enabling Z. False if disabling.
     */
    @SuppressLint("SoonBlockedPrivateApi")
    public static void setCanvasZ(Canvas canvas, boolean value) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (value) {
                canvas.enableZ();
            } else {
                canvas.disableZ();
            }
            return;
        }

        // API 28 is rejected outright instead of taking the reflective path; callers must not call
        // this on Pie.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            throw new IllegalStateException("This method doesn't work on Pie!");
        }

        // Lookup happens once and is cached. A missing method leaves its field null, and later
        // calls for that direction do nothing.
        if (!reflectionInitialized) {
            try {
                reorderBarrierMethod = Canvas.class.getDeclaredMethod("insertReorderBarrier");
                reorderBarrierMethod.setAccessible(true);

                inorderBarrierMethod = Canvas.class.getDeclaredMethod("insertInorderBarrier");
                inorderBarrierMethod.setAccessible(true);
            } catch (NoSuchMethodException ignored) {
            }

            reflectionInitialized = true;
        }

        try {
            if (value && reorderBarrierMethod != null) {
                reorderBarrierMethod.invoke(canvas);
            }

            if (!value && inorderBarrierMethod != null) {
                inorderBarrierMethod.invoke(canvas);
            }
        } catch (IllegalAccessException e) {
            // Do nothing; accessibility is turned on.
        } catch (InvocationTargetException e) {
            // Exceptions thrown by the hidden method are rethrown unchecked with their original
            // cause.
            throw new RuntimeException(e.getCause());
        }
    }
}
