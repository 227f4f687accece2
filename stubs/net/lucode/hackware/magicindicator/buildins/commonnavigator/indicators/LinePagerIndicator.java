// Stand-in for MagicIndicator's LinePagerIndicator (net.lucode.hackware.magicindicator), which no
// registry serves.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

/**
 * A rounded line at the bottom of the navigator, under the selected title, sliding with the pager.
 * MODE_MATCH_EDGE spans the whole title, MODE_WRAP_CONTENT its content, MODE_EXACTLY the set line
 * width, centred.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private List<PositionData> positionDataList;
    private List<Integer> colors;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private float yOffset;
    private float xOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        lineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positionDataList == null || positionDataList.isEmpty()) {
            return;
        }
        PositionData current = at(position);
        PositionData next = at(position + 1);
        float leftFrom = left(current);
        float leftTo = left(next);
        float rightFrom = right(current);
        float rightTo = right(next);
        lineRect.left = leftFrom + (leftTo - leftFrom) * startInterpolator.getInterpolation(positionOffset);
        lineRect.right = rightFrom + (rightTo - rightFrom) * endInterpolator.getInterpolation(positionOffset);
        lineRect.top = getHeight() - lineHeight - yOffset;
        lineRect.bottom = getHeight() - yOffset;
        if (colors != null && !colors.isEmpty()) {
            // The paint takes the colour of the current position only and keeps it for the whole
            // scroll. MagicIndicator instead fades from the current position's colour to the next
            // one's as positionOffset grows.
            paint.setColor(colors.get(Math.abs(position) % colors.size()));
        }
        invalidate();
    }

    private PositionData at(int index) {
        // An index past either end uses the nearest title, so at the last page the line stays
        // under the last title. MagicIndicator instead imitates a position that many title widths
        // beyond the end.
        int clamped = Math.max(0, Math.min(index, positionDataList.size() - 1));
        return positionDataList.get(clamped);
    }

    private float left(PositionData data) {
        switch (mode) {
            case MODE_WRAP_CONTENT:
                return data.mContentLeft + xOffset;
            case MODE_EXACTLY:
                return data.mLeft + (data.width() - lineWidth) / 2f;
            default:
                return data.mLeft + xOffset;
        }
    }

    private float right(PositionData data) {
        switch (mode) {
            case MODE_WRAP_CONTENT:
                return data.mContentRight - xOffset;
            case MODE_EXACTLY:
                return data.mLeft + (data.width() + lineWidth) / 2f;
            default:
                return data.mRight - xOffset;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positionDataList = dataList;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        this.startInterpolator = startInterpolator == null ? new LinearInterpolator() : startInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator == null ? new LinearInterpolator() : endInterpolator;
    }

    public Paint getPaint() {
        return paint;
    }
}
