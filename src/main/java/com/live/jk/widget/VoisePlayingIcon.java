/*
 * Draws a row of solid vertical bars standing on the bottom padding edge, as a voice-level icon.
 * In the two attribute-taking constructors bar color, count and width come from the
 * voisePlayingIconAttr styleable. Each layout pass picks new random bar heights and the spacing
 * that spreads the bars across the padded width, and onDraw paints them left to right.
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
import java.util.Random;

import unnamed.DensityUtils2;
import unnamed.VoiceBarUpdater;

public class VoisePlayingIcon extends View {
    public int barColor = Color.RED;//音量条颜色
    public int barCount;//音量条数量
    public float barWidth;//单个音量条宽度
    public float barSpacing;//音量条之间的间隔
    public Paint paint;
    public List<VoisePlayingIcon.Bar> bars;
    public float baseY;
    public float barX;

    /**
     * With this constructor barCount stays 0, so no bars are created or drawn.
     */
    public VoisePlayingIcon(Context context) {
        super(context);
        new VoiceBarUpdater(VoisePlayingIcon.this);
        initPaint();
    }


    public VoisePlayingIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        new VoiceBarUpdater(VoisePlayingIcon.this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.voisePlayingIconAttr);
        // Defaults are red, 5 bars and 3dp width; the integer at styleable index 2 is read with
        // default 40 but not stored.
        barColor = typedArray.getColor(0, Color.RED);
        barCount = typedArray.getInt(1, 5);
        barWidth = DensityUtils2.dpToPx(typedArray.getFloat(3, 3));
        typedArray.getInt(2, 40);
        typedArray.recycle();
        initPaint();
    }

    public VoisePlayingIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new VoiceBarUpdater(VoisePlayingIcon.this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.voisePlayingIconAttr);
        barColor = typedArray.getColor(0, Color.RED);
        barCount = typedArray.getInt(1, 5);
        barWidth = DensityUtils2.dpToPx(typedArray.getFloat(3, 3));
        typedArray.getInt(2, 40);
        typedArray.recycle();
        initPaint();

    }

    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(barColor);
        bars = new ArrayList<>();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        baseY = getHeight() - getPaddingBottom();
        Random random = new Random();
        if (null != bars) {
            bars.clear();
        }
        for (int i = 0; i < barCount; i++) {
            // Heights are random multiples of a tenth of the content height, from 10% to 100%;
            // e.g. a 40px content height gives 4, 8, … or 40px. New heights are chosen on every
            // layout pass.
            bars.add(new VoisePlayingIcon.Bar((float) ((random.nextInt(10) + 1) * 0.1 * (getHeight() - getPaddingBottom() - getPaddingTop()))));
        }

        // Spacing fits barCount bars and barCount - 1 gaps into the padded width, so the last bar
        // ends at the right padding; e.g. width 100, no padding, 5 bars of 3px gives (100 - 15) /
        // 4 = 21.25px.
        barSpacing = (getWidth() - getPaddingLeft() - getPaddingRight() - barWidth * barCount)
                / (barCount - 1);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        barX = 0 + getPaddingLeft();
        for (int i = 0; i < bars.size(); i++) {
            canvas.drawRect(barX, baseY - bars.get(i).getHeight2(), barX + barWidth, baseY, paint);
            barX += barSpacing + barWidth;
        }
    }

    public void setPlaying(boolean playing) {
    }

    public class Bar {
        public float height;

        public Bar(float height) {
            this.height = height;
        }

        public float getHeight2() {
            return height;
        }
    }
}
