/*
 * Null-safe equality and hashing helpers that delegate to java.util.Objects on every API level.
 */
package unnamed;

import android.os.Build;

import java.util.Objects;

public class ObjectsCompat {
    public static boolean objectsEqual(Object a, Object b) {
        int sdkInt = Build.VERSION.SDK_INT;
        return Objects.equals(a, b);
    }

    public static int hashObjects(Object... values) {
        int sdkInt = Build.VERSION.SDK_INT;
        return Objects.hash(values);
    }
}
