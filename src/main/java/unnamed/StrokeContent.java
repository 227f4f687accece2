/*
 * Draws an animated stroke: the base stroke content gets the stroke's settings, and this class
 * adds a colour animation and an optional colour-filter animation, both registered with the layer
 * and listened to by this object. Each draw puts the current colour, and the filter when present,
 * into the paint before the base drawing. Value callbacks can override the colour or swap the
 * filter animation.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

public class StrokeContent extends BaseStrokeContent {
    public final BaseLayer layer;

    //描边的名字
    public final String name;
    public final boolean hidden;
    //颜色动画
    public final BaseKeyframeAnimation<Integer, Integer> colorAnimation;
    public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

    public StrokeContent(LottieDrawable lottieDrawable, BaseLayer layer, ShapeStroke stroke) {
        super(lottieDrawable, layer, stroke.a().a(), stroke.d().a(), stroke.f(),
                stroke.h(), stroke.i(), stroke.e(), stroke.c());
        this.layer = layer;
        this.name = stroke.g();
        this.hidden = stroke.j();

        colorAnimation = stroke.b().a();
        colorAnimation.a(this);
        layer.a(colorAnimation);
    }

    //执行绘制操作
    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // A hidden stroke skips the paint update and the base draw entirely.
        if (hidden) {
            return;
        }

        //从颜色动画获取颜色
        i.setColor(((ColorKeyframeAnimation) colorAnimation).j());

        if (colorFilterAnimation != null) {
            i.setColorFilter(colorFilterAnimation.g());
        }

        super.draw(canvas, parentMatrix, parentAlpha);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
        super.addValueCallback(property, callback);

        if (property == LottieProperty.b) {
            colorAnimation.setValueCallback((LottieValueCallback<Integer>) callback);
        } else if (property == LottieProperty.C) {
            if (colorFilterAnimation != null) {
                // The old filter animation is detached from the layer before being replaced or
                // cleared, so only one is attached at a time.
                layer.b(colorFilterAnimation);
            }

            // A null callback drops the filter animation without creating a new one.
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation 	= new ColorFilterCallbackAnimation(callback);
                colorFilterAnimation.a(this);
                layer.a(colorFilterAnimation);
            }
        }
    }
}
