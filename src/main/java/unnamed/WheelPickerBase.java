/*
 * Keeps the shared look of wheel pickers and builds views from it. createWheelView and
 * createLabelView read the current field values when they are called, so settings must be changed
 * before a view is created to take effect on it.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.qqtheme.framework.widget.WheelView;

/**
 * Base for pickers built from wheel views.
 */
public abstract class WheelPickerBase extends ButtonBarDialogBuilder<View> {
    public float lineSpacing = 2.5f;
    public int padding = -1;
    public int textSize = 16;
    /**
     * Both default colors are fully opaque, with 0xFF alpha.
     */
    public int textColorNormal = 0xFFBBBBBB;
    public int textColorFocus = 0xFF0288CE;

    public int offset = 3;
    public boolean cycleDisable = true;
    public WheelView.DividerConfig dividerConfig = new WheelView.DividerConfig();

    public WheelPickerBase(Activity activity) {
        super(activity);
    }

    /**
     * Focus color comes first here, while WheelView.setTextColor below takes the normal color
     * first.
     */
    public void setTextColors(int textColorFocus, int textColorNormal) {
        this.textColorFocus = textColorFocus;
        this.textColorNormal = textColorNormal;
    }

    public WheelView createWheelView() {
        WheelView wheelView = new WheelView(activity);
        wheelView.setLineSpaceMultiplier(lineSpacing);
        wheelView.setPadding(padding);
        wheelView.setTextSize(textSize);
        wheelView.setTextColor(textColorNormal, textColorFocus);
        wheelView.setDividerConfig(dividerConfig);
        wheelView.setOffset(offset);
        wheelView.setCycleDisable(cycleDisable);
        return wheelView;
    }

    /**
     * Labels use the focused text color and the same text size as the wheels, and are sized to
     * wrap their content.
     */
    public TextView createLabelView() {
        TextView labelView = new TextView(activity);
        labelView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        labelView.setTextColor(textColorFocus);
        labelView.setTextSize(textSize);
        return labelView;
    }
}
