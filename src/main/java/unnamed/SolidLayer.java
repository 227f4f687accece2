/*
 * Draws a layer as a solid rectangle filled with the layer model's color, spanning (0,0) to (o(),
 * n()) in layer space. draw scales the color's alpha by the parent alpha and an opacity value,
 * maps the four corners through parentMatrix into a reused path and fills it. getBounds reports
 * the same rectangle.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public class SolidLayer extends BaseLayer {
	public final Paint paint;   //颜色 画笔
	public final RectF rectF = new RectF();   //矩形
	public final float[] points = new float[8];
	public final Path path = new Path();         //路径
	public final LayerModel layerModel;  //图层模型

	public SolidLayer(LottieDrawable lottieDrawable, LayerModel layerModel) {
		super(lottieDrawable, layerModel);
		this.paint = new LottieFilterPaint();
		this.layerModel = layerModel;    //图层模型
		paint.setAlpha(0);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(layerModel.m());
	}


	@Override
	public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
		int backgroundAlpha = Color.alpha(layerModel.m());
		if(backgroundAlpha==0)
			return;
		// Alpha is parentAlpha × colorAlpha/255 × opacity/100, with opacity 100 when v.d() is
		// null. For example, 255, 255 and 50 give 127, truncated from 127.5.
		int alpha = (int)(parentAlpha / 255f * (backgroundAlpha / 255f * (v.d() == null ? 100 : (Integer) v.d().g()) / 100f) * 255);
		paint.setAlpha(alpha);
		if(colorFilterAnimation!=null)
			paint.setColorFilter(colorFilterAnimation.g());
		if (alpha > 0) {
			points[0] = 0;
			points[1] = 0;
			points[2] = layerModel.o();
			points[3] = 0;
			points[4] = layerModel.o();
			points[5] = layerModel.n();
			points[6] = 0;
			points[7] = layerModel.n();
			parentMatrix.mapPoints(points);
			path.reset();
			path.moveTo(points[0], points[1]);
			path.lineTo(points[2], points[3]);
			path.lineTo(points[4], points[5]);
			path.lineTo(points[6], points[7]);
			path.lineTo(points[0], points[1]);
			path.close();
			canvas.drawPath(path, paint);
		}
	}

	@Override
	public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
		super.getBounds(outBounds, parentMatrix, applyParents);    //调用父类实现
		rectF.set(0, 0, layerModel.o(), layerModel.n());   //设置矩形的位置
		m.mapRect(rectF);   //映射到Matrix
		outBounds.set(rectF);   //设置矩形
	}
	public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;   //颜色过滤器的动画
	@Override
	public <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
		super.addValueCallback(property, callback);
		// Only property C is handled here: a null callback clears colorFilterAnimation, any other
		// callback is wrapped, and draw applies the filter on each call.
		if(property == LottieProperty.C) {
			if(callback==null)
				colorFilterAnimation = null;
			else
				colorFilterAnimation = new ColorFilterCallbackAnimation<>(callback);
		}
	}
}
