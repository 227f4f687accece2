/*
 * Property adapter that lets animators read and write a View's clip rectangle, handing both
 * directions to ViewCompat's clip-bounds getter and setter.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Property;
import android.view.View;
import androidx.core.view.ViewCompat;

public final class ClipBoundsProperty extends Property<View, Rect> {

    public ClipBoundsProperty(Class type, String name) {
        super(type, name);
    }

    @Override
    public Rect get(View view) {
        return ViewCompat.getClipBounds(view);
    }

    @Override
    public void set(View view, Rect clipRect) {
        ViewCompat.setClipBounds(view, clipRect);
    }
}
