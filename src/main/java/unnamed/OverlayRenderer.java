package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws an overlay onto a canvas.
 */
public interface OverlayRenderer {

    /**
     * Draws the overlay onto the given canvas.
     *
     * @param canvas Canvas to draw on.
     * @param paint Paint used for drawing.
     * @param params Parameters of the overlay.
     */
    void draw(Canvas canvas, Paint paint, OverlayParams params);
}
