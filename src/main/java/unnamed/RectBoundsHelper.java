/*
 * Epicenter callback subtype built from a transition manager and a rectangle.
 */
package unnamed;

import android.graphics.Rect;

public class RectBoundsHelper extends Transition.EpicenterCallback {
    public RectBoundsHelper(TransitionManagerImpl owner, Rect rect) {
    }
}
