/*
 * Draws a rounded track with the background paint over the whole view and, on top of it, a rounded
 * fill with the progress paint whose width is the view width times percentage. setPercentage
 * clamps the value and invalidates, so each change redraws, and the getter and setter pair lets a
 * property animator drive it.
 */
package com.live.jk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal rounded bar filled to a percentage (0 to 1); "percentage" can be animated.
 */
public class BarPercentView extends View {
    public final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();
    public float percentage;

    public BarPercentView(Context context) {
        this(context, null);
    }

    public BarPercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundPaint.setColor(Color.parseColor("#e6e6e6"));
        progressPaint.setColor(Color.parseColor("#d885c9"));
    }

    public float getPercentage() {
        return percentage;
    }

    /** Fills the bar to percentage, kept within 0 and 1. */
    public void setPercentage(float percentage) {
        // Example: 1.4 becomes 1 and -0.2 becomes 0, so the fill never reaches past either end of
        // the track.
        this.percentage = Math.max(0f, Math.min(1f, percentage));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the height gives fully round ends; a 200 by 20 view gets radius 10.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, backgroundPaint);
        // At zero no fill is drawn at all; at 0.5 on a 200 px wide view the fill spans 0 to 100.
        if (percentage > 0) {
            rect.set(0, 0, getWidth() * percentage, getHeight());
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
    }
}
