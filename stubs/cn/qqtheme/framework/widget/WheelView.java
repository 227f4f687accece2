// Stand-in for AndroidPicker's WheelView (cn.qqtheme.framework.widget), which no registry serves.
package cn.qqtheme.framework.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items: the selected item in the middle in the focus colour, offset
 * items above and below it in the normal colour, with divider lines around the middle row.
 * Dragging moves the selection by whole rows (around the ends when cycling is on) and tells the
 * listener the new index.
 */
public class WheelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> items = new ArrayList<>();
    private OnItemSelectListener onItemSelectListener;
    private DividerConfig dividerConfig = new DividerConfig();
    private float lineSpaceMultiplier = 2.5f;
    private int textPadding = -1;
    private int textColorNormal = 0xFFBBBBBB;
    private int textColorFocus = 0xFF0288CE;
    private int offset = 3;
    private boolean cycleDisable = true;
    private boolean useWeight;
    private int selectedIndex;
    private float downY;

    public WheelView(Context context) {
        super(context);
        setTextSize(16);
    }

    public void setLineSpaceMultiplier(float multiplier) {
        lineSpaceMultiplier = multiplier;
        requestLayout();
    }

    /** Horizontal padding of the text in pixels; -1 leaves the default. */
    public void setPadding(int padding) {
        textPadding = padding;
        requestLayout();
    }

    /** Text size in sp. */
    public void setTextSize(float sp) {
        paint.setTextSize(sp * getResources().getDisplayMetrics().scaledDensity);
        requestLayout();
    }

    public void setTextColor(int normalColor, int focusColor) {
        textColorNormal = normalColor;
        textColorFocus = focusColor;
        invalidate();
    }

    public void setDividerConfig(DividerConfig config) {
        dividerConfig = config == null ? new DividerConfig() : config;
        invalidate();
    }

    /** How many items show above and below the selected one. */
    public void setOffset(int offset) {
        this.offset = offset;
        requestLayout();
    }

    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        onItemSelectListener = listener;
    }

    public void setItems(List<?> list, int index) {
        items.clear();
        if (list != null) {
            for (Object o : list) {
                items.add(String.valueOf(o));
            }
        }
        selectedIndex = items.isEmpty() ? 0 : Math.max(0, Math.min(index, items.size() - 1));
        requestLayout();
        invalidate();
    }

    /** Selects the given item, or the first one when it is not in the list. */
    public void setItems(List<?> list, String item) {
        int index = list == null ? 0 : Math.max(0, list.indexOf(item));
        setItems(list, index);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    private float rowHeight() {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return (metrics.descent - metrics.ascent) * lineSpaceMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (String item : items) {
            widest = Math.max(widest, paint.measureText(item));
        }
        int padding = textPadding < 0 ? (int) (10 * getResources().getDisplayMetrics().density) : textPadding;
        int width = (int) widest + 2 * padding;
        int height = (int) (rowHeight() * (offset * 2 + 1));
        setMeasuredDimension(useWeight ? MeasureSpec.getSize(widthMeasureSpec) : resolveSize(width, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) {
            return;
        }
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        for (int i = -offset; i <= offset; i++) {
            int index = selectedIndex + i;
            if (!cycleDisable) {
                index = ((index % items.size()) + items.size()) % items.size();
            } else if (index < 0 || index >= items.size()) {
                continue;
            }
            String text = items.get(index);
            paint.setColor(i == 0 ? textColorFocus : textColorNormal);
            float x = (getWidth() - paint.measureText(text)) / 2f;
            float y = centerY + i * row - (metrics.ascent + metrics.descent) / 2f;
            canvas.drawText(text, x, y, paint);
        }
        if (dividerConfig.visible) {
            paint.setColor(dividerConfig.color);
            paint.setStrokeWidth(dividerConfig.thick);
            canvas.drawLine(0, centerY - row / 2f, getWidth(), centerY - row / 2f, paint);
            canvas.drawLine(0, centerY + row / 2f, getWidth(), centerY + row / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                // Unlike AndroidPicker's wheel, which follows the finger while dragging and keeps
                // scrolling after a fling, this stub does nothing while the finger moves and only
                // changes the selection on release, by the drag distance rounded to whole rows.
                // For example, with a 40-pixel row, a 90-pixel upward drag rounds 2.25 to 2 rows,
                // so index 3 becomes 5, clamped to the ends or wrapped around when cycling is on.
                int rows = Math.round((downY - event.getY()) / rowHeight());
                if (rows != 0 && !items.isEmpty()) {
                    int index = selectedIndex + rows;
                    if (cycleDisable) {
                        index = Math.max(0, Math.min(index, items.size() - 1));
                    } else {
                        index = ((index % items.size()) + items.size()) % items.size();
                    }
                    if (index != selectedIndex) {
                        selectedIndex = index;
                        invalidate();
                        if (onItemSelectListener != null) {
                            onItemSelectListener.onSelected(index);
                        }
                    }
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Told the index of the newly selected item.
     */
    public interface OnItemSelectListener {
        void onSelected(int index);
    }

    /**
     * The lines around the selected row.
     */
    public static class DividerConfig {
        public boolean visible = true;
        public int color = Color.parseColor("#83DDDDDD");
        public float thick = 1;
    }
}
