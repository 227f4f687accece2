/*
 * Draws ripple circles centred in the view and animates itself by scheduling another redraw 60 ms
 * after each draw. Each Ripple grows by speed pixels per frame and restarts at radius 0 once it
 * passes half the width. A new ripple is added when the newest one has grown past spacing, up to a
 * count set by width and spacing. With fade on, alpha drops linearly with radius. onMeasure sets
 * viewWidth and viewHeight, and all drawing depends on them.
 */
package com.live.jk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.live.ngjk.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;

public class KtCircleView extends View {

    public int color;
    public int speed;
    /**
     * Read from attributes in dp and converted to pixels once in initPaint.
     */
    public int spacing;
    /**
     * Assigned in onMeasure; it stays zero until the first measure pass.
     */
    public float viewWidth;
    public float viewHeight;
    public List<Ripple> ripples;
    public Paint paint;
    public boolean fill;
    public boolean fade;

    public void setmColor(int mColor) {
        if (paint != null) {
            paint.setColor(mColor);
        }
    }

    public KtCircleView(Context context) {
        this(context, null);
    }

    public KtCircleView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public KtCircleView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Attributes are read by styleable index. The defaults are opaque blue, speed 1, spacing
        // 10 dp, no fill and no fade.
        TypedArray tya = context.obtainStyledAttributes(attributeSet, R.styleable.ktCircleView);
        color = tya.getColor(0, 0xFF0000FF);
        speed = tya.getInt(4, 1);
        spacing = tya.getInt(1, 10);
        fill = tya.getBoolean(3, false);
        fade = tya.getBoolean(2, false);
        tya.recycle();
        initPaint();
    }

    public final void initPaint() {
        getContext();
        paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(DensityUtils.dpToPx(2.0F));
        if (fill) {
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
        } else {
            paint.setStyle(Paint.Style.STROKE);
        }
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
        ripples = new ArrayList<>();
        // Starts with one ripple at radius 0 and full alpha; drawRipples only adds more while the
        // list is non-empty.
        Ripple c = new Ripple(0, 255);
        ripples.add(c);
        spacing = DensityUtils.dpToPx(spacing);
        this.setBackgroundColor(Color.TRANSPARENT);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawRipples(canvas);
    }

    public final void drawRipples(Canvas canvas) {
        canvas.save();
        for (int i = 0; i < ripples.size(); i++) {
            Ripple c = ripples.get(i);
            paint.setAlpha(c.alpha);
            // The stroke width is subtracted so the outline is drawn inside the ripple's radius.
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, c.radius - paint.getStrokeWidth(), paint);
            // For a 300 px wide view the ripple restarts after its radius exceeds 150; at speed 1
            // that takes about 151 frames.
            if (c.radius > viewWidth / 2) {
                c.radius = 0;
            } else {
                if (fade) {
                    double divider = viewWidth / 2.0;
                    // Linear fade: with a half width of 150, radius 75 gives 255 - 75 * 1.7 =
                    // 127.5, which is cast to 127.
                    double alpha2 = 255 - c.radius * (255 / (divider));
                    c.alpha = (int) alpha2;
                }
                c.radius += speed;
            }
        }
        // Caps the count at width / (2 * spacing): with a 300 px width and 30 px spacing, ripples
        // are added while there are fewer than 5, and only once the newest one's radius exceeds
        // 30.
        if (ripples.size() > 0 && ripples.size() < viewWidth / (spacing * 2)) {
            if (ripples.get(ripples.size() - 1).radius > spacing) {
                ripples.add(new Ripple(0, 255));
            }
        }
        // Schedules the next frame, which keeps the animation running for as long as the view
        // keeps being drawn.
        postInvalidateDelayed(60); // 每隔60毫秒更新一次
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int myWidthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        final int myWidthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        final int myHeightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        final int myHeightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        // Only an exact size is honoured; wrap_content and other AT_MOST cases fall back to 120 dp
        // whatever the parent allows.
        if (myWidthSpecMode == MeasureSpec.EXACTLY) {
            viewWidth = myWidthSpecSize;
        } else {
            viewWidth = DensityUtils.dpToPx(120.0F);
        }

        if (myHeightSpecMode == MeasureSpec.EXACTLY) {
            viewHeight = myHeightSpecSize;
        } else {
            viewHeight = DensityUtils.dpToPx(120.0F);
        }

        this.setMeasuredDimension((int) viewWidth, (int) viewHeight);

    }

    /**
     * Holds one circle's radius in pixels and its paint alpha from 0 to 255.
     */
    class Ripple {
        public int radius;
        public int alpha;

        public Ripple(int width, int alpha) {
            this.radius = width;
            this.alpha = alpha;
        }
    }


}
