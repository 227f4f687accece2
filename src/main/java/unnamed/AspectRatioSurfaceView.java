/*
 * Sizes itself from the clipBounds rectangle when one is set, and measures normally otherwise.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.view.SurfaceView;

public final class AspectRatioSurfaceView extends SurfaceView {

    public RectF clipBounds;

    public AspectRatioSurfaceView(Context context) {
        super(context);
    }

    @Override // android.view.View
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        RectF rectF = this.clipBounds;
        if (rectF == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // Float sizes are truncated toward zero (100.9 becomes 100), and the parent's measure
            // specs are ignored.
            setMeasuredDimension((int) rectF.width(), (int) this.clipBounds.height());
        }
    }
}
