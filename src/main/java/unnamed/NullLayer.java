/*
 * A layer that draws nothing and reports empty bounds, so it adds no pixels and no area to its
 * parent's bounds.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public class NullLayer extends BaseLayer {
    public NullLayer(LottieDrawable lottieDrawable, LayerModel layerModel) {
        super(lottieDrawable, layerModel);
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        // After super has run, its result is replaced with an empty rectangle at the origin.
        outBounds.set(0.0f, 0.0f, 0.0f, 0.0f);
    }
}
