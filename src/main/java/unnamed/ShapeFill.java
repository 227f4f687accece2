/*
 * An immutable fill description holding a name, an enabled flag, a path fill type, an animatable
 * color and opacity, and a hidden flag. createContent turns it into a FillContent bound to a
 * specific drawable and layer.
 */
package unnamed;

import android.graphics.Path;

public class ShapeFill implements ContentModel {
    public final Path.FillType fillType;
    public final AnimatableColorValue color;
    public final AnimatableIntegerValue opacity;
    public final boolean hidden;
    public final String name;
    public final boolean fillEnabled;

    /**
     * The parameter order is not the field order (name, fillEnabled, fillType, color, opacity,
     * hidden), so positional callers must follow this signature.
     */
    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, AnimatableColorValue color,
                     AnimatableIntegerValue opacity, boolean hidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.hidden = hidden;
    }

    public String getName() {
        return name;
    }

    public AnimatableColorValue getColor() {
        return color;
    }

    public AnimatableIntegerValue getOpacity() {
        return opacity;
    }

    public Path.FillType getFillType() {
        return fillType;
    }

    public boolean isHidden() {
        return hidden;
    }

    @Override
    public ContentItem createContent(LottieDrawable drawable, BaseLayer layer) {
        // Creates a new FillContent on each call, passing this model along with the given drawable
        // and layer.
        return new FillContent(drawable, layer, this);
    }

    @Override
    public String toString() {
        return "ShapeFill{" +
                "color=" +
                ", fillEnabled=" + fillEnabled +
                '}';
    }
}
