/*
 * Creates and removes ghost views, choosing one of two helpers by platform level.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

public class GhostViewUtils {

    public static Bo createGhostView(View view, ViewGroup viewGroup, Matrix matrix) {
        // Only API level 28 exactly uses Do. Every other level, higher or lower, goes to Fo.
        if (Build.VERSION.SDK_INT == 28) {
            return Do.a(view, viewGroup, matrix);
        }
        return Fo.a(view, viewGroup, matrix);
    }

    public static void removeGhostView(View ghostView) {
        // Removal must use the same level test as creation, so a ghost view is removed by the
        // helper that made it.
        if (Build.VERSION.SDK_INT == 28) {
            Do.a(ghostView);
        } else {
            Fo.b(ghostView);
        }
    }
}
