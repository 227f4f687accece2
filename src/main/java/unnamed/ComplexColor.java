/*
 * Wraps one colour source for drawing: a gradient shader, a colour state list or a single colour
 * int. Instances come from the three factory methods or from load, which parses a colour resource
 * and chooses by its root tag. For a state list, the mutable colour field holds the colour for the
 * current view state, and setState refreshes it so callers redraw only when it changed. A shader
 * takes precedence, so an instance with a shader never reports itself as stateful.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Xml;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ComplexColor {
    public final ColorStateList colorStateList;
    /**
     * Not final, because setState and setColor overwrite it; for a state list it starts as the
     * list's default colour.
     */
    public int color;
    public final Shader shader;

    public ComplexColor(Shader shader, ColorStateList colorStateList, int color) {
        this.shader = shader;
        this.colorStateList = colorStateList;
        this.color = color;
    }

    public static ComplexColor fromShader(Shader shader) {
        return new ComplexColor(shader, null, 0);
    }

    public static ComplexColor fromColorStateList(ColorStateList colorStateList) {
        return new ComplexColor(null, colorStateList, colorStateList.getDefaultColor());
    }

    public static ComplexColor fromColor(int color) {
        return new ComplexColor(null, null, color);
    }

    public Shader getShader() {
        return this.shader;
    }

    public int getColor() {
        return this.color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean hasShader() {
        return this.shader != null;
    }

    public boolean isStateful() {
        ColorStateList colorStateList;
        // Stateful only when there is no shader and the state list itself varies by state.
        return this.shader == null && (colorStateList = this.colorStateList) != null && colorStateList.isStateful();
    }

    public boolean setState(int[] stateSet) {
        if (!isStateful()) {
            return false;
        }
        // Example: if the pressed state maps to red while color holds the default blue, color
        // becomes red and true is returned; passing the same state again returns false.
        int colorForState = this.colorStateList.getColorForState(stateSet, this.colorStateList.getDefaultColor());
        if (colorForState == this.color) {
            return false;
        }
        this.color = colorForState;
        return true;
    }

    public boolean hasColorOrShader() {
        // A plain colour of 0 counts as having nothing to draw, as does a state list whose current
        // colour is 0.
        return hasShader() || this.color != 0;
    }

    public static ComplexColor load(Resources resources, int resId, Resources.Theme theme) {
        // Any parse or resource failure is swallowed and reported as null.
        try {
            return parseXml(resources, resId, theme);
        } catch (Exception e) {
            return null;
        }
    }

    public static ComplexColor parseXml(Resources resources, int resId, Resources.Theme theme) throws IOException, XmlPullParserException {
        XmlPullParser xml = resources.getXml(resId);
        AttributeSet attrs = Xml.asAttributeSet(xml);
        int next;
        while (true) {
            // Skips prolog events until the first start tag (2) or the end of the document (1),
            // using XmlPullParser event codes.
            next = xml.next();
            if (next == 2 || next == 1) {
                break;
            }
        }
        if (next == 2) {
            String name = xml.getName();
            // Keeps this sentinel value for any tag other than the two recognised names, which
            // leads to the exception below.
            char c = 65535;
            int hashCode = name.hashCode();
            // The hash comparison narrows the tag and equals confirms it, so a colliding name
            // still falls through.
            if (hashCode != 89650992) {
                if (hashCode == 1191572447 && name.equals("selector")) {
                    c = 0;
                }
            } else if (name.equals("gradient")) {
                c = 1;
            }
            if (c == 0) {
                return fromColorStateList(SelectorParser.parse(resources, xml, attrs, theme));
            }
            if (c == 1) {
                return fromShader(GradientParser.parse(resources, xml, attrs, theme));
            }
            throw new XmlPullParserException(xml.getPositionDescription() + ": unsupported complex color tag " + name);
        }
        throw new XmlPullParserException("No start tag found");
    }
}
