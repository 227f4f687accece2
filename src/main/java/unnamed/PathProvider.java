/*
 * Abstract source of Path objects built from four float arguments.
 */
package unnamed;

import android.graphics.Path;

public abstract class PathProvider {
   public abstract Path createPath(float p1, float p2, float p3, float p4);
}
