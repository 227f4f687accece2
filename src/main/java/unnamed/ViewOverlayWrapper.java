/*
 * Adapter that exposes a view's platform ViewOverlay through OverlayInterface, adding and removing
 * drawables drawn over the view.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

public class ViewOverlayWrapper implements OverlayInterface {
    public final ViewOverlay overlay;

    public ViewOverlayWrapper(View view) {
        // The overlay is fetched once here and kept for the wrapper's lifetime.
        this.overlay = view.getOverlay();
    }

    @Override
    public void addDrawable(Drawable drawable) {
        this.overlay.add(drawable);
    }

    @Override
    public void removeDrawable(Drawable drawable) {
        this.overlay.remove(drawable);
    }
}
