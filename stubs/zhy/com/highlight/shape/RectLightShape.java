// Stand-in for HighLight's RectLightShape (zhy.com.highlight), which no registry serves.
package zhy.com.highlight.shape;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import zhy.com.highlight.HighLight;

/**
 * A rectangular hole around the target, larger by dx and dy on each side, its edge blurred by
 * blurRadius.
 */
public class RectLightShape extends BaseLightShape {
    public RectLightShape() {
    }

    public RectLightShape(float dx, float dy, float blurRadius) {
        super(dx, dy, blurRadius);
    }

    @Override
    public void drawOn(Bitmap bitmap, HighLight.ViewPosInfo info) {
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (blurRadius > 0) {
            paint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.SOLID));
        }
        canvas.drawRect(info.rectF, paint);
    }

    @Override
    public void insetBounds(RectF targetBound, float dx, float dy) {
        targetBound.inset(-dx, -dy);
    }
}
