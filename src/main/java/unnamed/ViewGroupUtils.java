/*
 * Static helpers that give ViewGroup layout suppression and child drawing order on every API
 * level, using the public methods from API 29 and, below it, a direct call or reflection;
 * createOverlay wraps a group in GroupOverlayWrapper.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ViewGroupUtils {
    public static boolean reflectionChecked;
    public static Method childDrawingOrderMethod;
    public static boolean canSuppressLayout = true;

    public static DualClickListener createOverlay(ViewGroup group) {
        int apiVersion = Build.VERSION.SDK_INT;
        return new GroupOverlayWrapper(group);
    }

    public static void setSuppressLayout(ViewGroup group, boolean suppress) {
        if (Build.VERSION.SDK_INT >= 29) {
            group.suppressLayout(suppress);
        } else {
            setSuppressLayoutCompat(group, suppress);
        }
    }

    @SuppressLint({"NewApi"})
    public static void setSuppressLayoutCompat(ViewGroup group, boolean suppress) {
        // canSuppressLayout starts true and turns false after the first NoSuchMethodError, so
        // later calls skip the attempt and return without effect.
        if (canSuppressLayout) {
            try {
                group.suppressLayout(suppress);
            } catch (NoSuchMethodError e) {
                canSuppressLayout = false;
            }
        }
    }

    public static int getChildDrawingOrder(ViewGroup viewGroup, int i) {
        if (Build.VERSION.SDK_INT >= 29) {
            return viewGroup.getChildDrawingOrder(i);
        } else {
            // The protected two-int getChildDrawingOrder(childCount, i) is looked up by reflection
            // once; reflectionChecked is set even when the lookup fails, so it is not retried.
            if (!reflectionChecked) {
                try {
                    Class[] parameterTypes = new Class[]{Integer.TYPE, Integer.TYPE};
                    childDrawingOrderMethod = ViewGroup.class.getDeclaredMethod("getChildDrawingOrder", parameterTypes);
                    childDrawingOrderMethod.setAccessible(true);
                } catch (NoSuchMethodException e) {
                    ;
                }

                reflectionChecked = true;
            }

            if (childDrawingOrderMethod != null) {
                try {
                    return ((Integer) childDrawingOrderMethod.invoke(viewGroup, viewGroup.getChildCount(), i));
                } catch (IllegalAccessException e) {
                    ;
                } catch (InvocationTargetException e) {
                    ;
                }
            }

            // With no method found or a failed invoke, index i is returned as its own drawing
            // position, e.g. child 2 draws at 2.
            return i;
        }
    }
}
