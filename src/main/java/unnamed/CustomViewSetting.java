/*
 * Mutable settings holder for a custom view: margins, size, two rule values, a type flag, the view
 * itself and its CustomViewInterface, with getters and a toString dump. Every field is public, so
 * the getters and direct field access read the same state.
 */
package unnamed;

import android.view.View;

public class CustomViewSetting {
    public boolean isFinish;

    public int marginLeft = 0;
    public int marginRight = 0;
    public int marginTop = 0;
    public int marginBottom = 0;
    /**
     * Width and height start at -1 and all margins at 0 until a caller overrides them.
     */
    public int width = -1;
    public int height = -1;
    public int verticalRule = 10;

    public int getHeight() {
        return this.height;
    }

    public int getHorizontalRule() {
        return this.horizontalRule;
    }

    public int getMarginBottom() {
        return this.marginBottom;
    }

    public int getMarginLeft() {
        return this.marginLeft;
    }

    public int getMarginRight() {
        return this.marginRight;
    }

    public int getMarginTop() {
        return this.marginTop;
    }

    public CustomViewInterface getCustomInterface() {
        return this.customInterface;
    }

    public boolean isType() {
        return this.type;
    }

    public int getVerticalRule() {
        return this.verticalRule;
    }

    public View getView() {
        return this.view;
    }

    public int getWidth() {
        return this.width;
    }

    public boolean isFinish() {
        return this.isFinish;
    }

    /**
     * Declared after the getters but, like every field initializer, assigned before the
     * constructor body runs.
     */
    public int horizontalRule = 14;

    public boolean type = false;
    public View view = null;
    public CustomViewInterface customInterface = null;

    /**
     * isFinish starts false; no method in this class changes it.
     */
    public CustomViewSetting() {
        this.isFinish = false;
    }

    @Override
    public String toString() {
        return "CLCustomViewSetting{marginLeft=" + this.marginLeft + ", marginRight=" + this.marginRight + ", marginTop=" + this.marginTop + ", marginBottom=" + this.marginBottom + ", width=" + this.width + ", height=" + this.height + ", verticalRule=" + this.verticalRule + ", horizontalRule=" + this.horizontalRule + ", isFinish=" + this.isFinish + ", type=" + this.type + ", view=" + this.view + ", shanYanCustomInterface=" + this.customInterface + '}';
    }
}
