/*
 * Draws the highlight as a filled, anti-aliased circle onto the given bitmap. A canvas wraps the
 * bitmap, and the circle is centred on the target view's rectangle. A solid blur mask is added
 * only when the inherited blur radius is positive.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import zhy.com.highlight.HighLight;
import zhy.com.highlight.shape.BaseLightShape;

/**
 * 模糊效果
 */
public class BlurCircleRenderer extends BaseLightShape {
    @Override
    public void drawOn(Bitmap bitmap, HighLight.ViewPosInfo info) {
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setDither(true);
        paint.setAntiAlias(true);
        float radiusOfBlur = blurRadius;
        if (radiusOfBlur > 0.0F) {
            paint.setMaskFilter(new BlurMaskFilter(radiusOfBlur, BlurMaskFilter.Blur.SOLID));
        }
        final RectF rect = info.rectF;
        final float cx = rect.left + rect.width() / 2f, cy = rect.top + rect.height() / 2f;
        // The radius is half the longer side, so a 100 x 40 rectangle gets radius 50 and the
        // circle spills past its shorter sides.
        final float radius = Math.max(rect.width(), rect.height()) / 2f;
        canvas.drawCircle(cx, cy, radius, paint);
    }

    @Override
    public void insetBounds(RectF targetBound, float dx, float dy) {
        // RectF.inset moves each side inward by dx horizontally and dy vertically; negative values
        // enlarge the rectangle instead.
        targetBound.inset(dx, dy);
    }
}
