// Stand-in for HighLight's BaseLightShape (zhy.com.highlight), which no registry serves.
package zhy.com.highlight.shape;

import android.graphics.Bitmap;
import android.graphics.RectF;

import zhy.com.highlight.HighLight;

/**
 * A hole shape: the target's bounds are grown by dx, dy (through insetBounds), then drawOn draws
 * the hole on the light bitmap. blurRadius softens its edge where the shape uses it.
 */
public abstract class BaseLightShape implements HighLight.LightShape {
    protected float dx;
    protected float dy;
    protected float blurRadius = 15;

    public BaseLightShape() {
    }

    public BaseLightShape(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }

    public BaseLightShape(float dx, float dy, float blurRadius) {
        this.dx = dx;
        this.dy = dy;
        this.blurRadius = blurRadius;
    }

    @Override
    public void shape(Bitmap bitmap, HighLight.ViewPosInfo viewPosInfo) {
        RectF bounds = new RectF(viewPosInfo.rectF);
        insetBounds(bounds, dx, dy);
        HighLight.ViewPosInfo grown = new HighLight.ViewPosInfo();
        grown.rectF = bounds;
        grown.view = viewPosInfo.view;
        grown.marginInfo = viewPosInfo.marginInfo;
        drawOn(bitmap, grown);
    }

    /** Draws the hole for the target on the bitmap. */
    public abstract void drawOn(Bitmap bitmap, HighLight.ViewPosInfo info);

    /** Changes the target's bounds by dx, dy before drawing. */
    public abstract void insetBounds(RectF targetBound, float dx, float dy);
}
