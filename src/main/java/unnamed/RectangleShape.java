/*
 * Immutable model of an animated rectangle shape: its name, animated position, size and corner
 * radius, plus a hidden flag. toContent turns it into rounded-rectangle drawing content for the
 * given drawable and layer, passing this model along. toString includes only position and size.
 */
package unnamed;

import android.graphics.PointF;

public class RectangleShape implements ShapeContentModel {
    public final String name;
    public final AnimatablePoint<PointF, PointF> position;
    public final AnimatableSize size;
    //圆角半径
    public final FloatKeyframeAnimation cornerRadius;
    public final boolean hidden;

    public RectangleShape(String name, AnimatablePoint<PointF, PointF> position, AnimatableSize size,
                        FloatKeyframeAnimation cornerRadius, boolean hidden) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.hidden = hidden;
    }

    public String getName() {
        return name;
    }

    public FloatKeyframeAnimation getCornerRadius() {
        return cornerRadius;
    }

    public AnimatableSize getSize() {
        return size;
    }

    public AnimatablePoint<PointF, PointF> getPosition() {
        return position;
    }

    public boolean isHidden() {
        return hidden;
    }

    @Override
    public Content toContent(LottieDrawable lottieDrawable, BaseLayer layer) {
        // Each call creates a new content object.
        return new RoundedRectContent(lottieDrawable, layer, this);
    }

    @Override
    public String toString() {
        return "RectangleShape{" +
                       "position=" + position +
                       ", size=" + size +
                       '}';
    }
}
