/*
 * Draws a sine-shaped fill whose phase moves on each draw, as a sound wave. Attributes from the
 * RadarWaveView styleable choose shape and mode, amplitude, color, speed, a fixed phase offset and
 * automatic start; baseline equals amplitude, so the curve stays between 0 and 2 × amplitude from
 * its reference edge. onSizeChanged fits one period to the view width, onDraw dispatches by
 * waveShape and waveMode to the filled or rounded painter, and each painter lowers phase before
 * tracing the curve. The endlessly repeating animator starts on attach when autoStart is set and
 * is cancelled on detach.
 */
package com.live.jk.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import com.live.ngjk.R;

import unnamed.WaveUpdateListener;

/**
 * @Description 声音波纹
 */
public class WaveViewBySinCos extends View {
    public Context context;

    public int waveShape;
    public double waveFrequency, phaseOffset;
    public boolean autoStart;
    public Paint paint;
    public Path wavePath;
    public int waveColor = 0xAAF8C3CC;
    public float speed = 3;
    public int waveMode;//填充或圆角
    public int baseline;//基准线
    public int amplitude;//振幅
    public ValueAnimator animator;
    public float phase;

    /**
     * initAttributes must run first, because baseline copies amplitude and initPaint reads
     * waveColor.
     */
    public WaveViewBySinCos(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttributes(attrs);
        baseline = amplitude;// 基线和振幅相等
        initPaint();
        initAnimator();
    }

    public final void initAttributes(AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RadarWaveView);
        // Values are read by position in the RadarWaveView styleable; defaults are shape 0, mode 1
        // (rounded), amplitude 10dp, the field's initial color, speed 3, offset 0 and no automatic
        // start.
        waveShape = ta.getInt(9, 0);
        waveMode = ta.getInt(5, 1);
        amplitude = ta.getDimensionPixelOffset(0, dpToPx(10));//振幅
        waveColor = ta.getColor(1, waveColor);//填充颜色
        speed = ta.getFloat(6, speed);//速度
        phaseOffset = ta.getFloat(8, 0f);//相移--相位偏移
        autoStart = ta.getBoolean(7, false);
        ta.recycle();
    }

    public final void initPaint() {
        wavePath = new Path();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);//填充+描边
        paint.setColor(waveColor);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {//view大小改变时调用，
        super.onSizeChanged(w, h, oldw, oldh);
        // One period spans the width: a 360px view gives 2π / 360 ≈ 0.0175 rad/px, so x = 90 lies
        // a quarter period in.
        waveFrequency = (double) 2 * Math.PI / getWidth(); // 2 * π / 波长T_{x}波长=波速/频率,波长 等于view宽度,
    }

    @Override
    public void onDraw(Canvas canvas) {
        switch (waveShape) {
            case 0:
                drawWave(canvas);
                break;
            case 1:
                drawAlternateWave(canvas);
                break;
        }
    }
    public final void drawAlternateWave(Canvas canvas) {
        switch (waveMode) {
            case 0:
                drawFilledWave(canvas);
                break;
            case 1:
                drawRoundedWave(canvas);
                break;
        }
    }
    public final void drawWave(Canvas canvas) {

        switch (waveMode) {
            case 0:
                drawFilledWave(canvas);
                break;
            case 1:
                drawRoundedWave(canvas);
                break;
        }
    }

    public final void drawFilledWave(Canvas canvas) {//波浪填充
        // Phase drops by speed / 100 per drawn frame, 0.03 rad at the default speed 3, so the wave
        // moves only as fast as the view redraws. Here y is measured up from the bottom, and the
        // path runs along the curve, then to the top-right and top-left corners, filling the area
        // above the wave.
        phase -= speed / 100;
        wavePath.reset();//重置路径
        wavePath.moveTo(0, getHeight()); // 移动到左下角
        for (float x = 0; x <= getWidth(); x += 20) { // 每隔20画一个点
            // phaseOffset counts half-periods: 0.5 shifts the wave by π / 2, a quarter period.
            float y = (float) (amplitude * Math.sin(waveFrequency * x + phase + phaseOffset * Math.PI) + baseline);
            wavePath.lineTo(x, getHeight() - y);
        }
        wavePath.lineTo(getWidth(), 0);
        wavePath.lineTo(0, 0);
        wavePath.close();
        canvas.drawPath(wavePath, paint);
    }

    public final void drawRoundedWave(Canvas canvas) {
        phase -= speed / 100;
        wavePath.reset();
        // This curve is traced down from the top edge, the shape is closed 30px above the bottom,
        // and a lower-half rectangle with 28px corner radii is added to the same path and filled
        // with it.
        wavePath.moveTo(0, 0); // 移动到左上角
        for (float x = 0; x <= getWidth(); x += 20) { // 每隔20个像素画一小条线
            float y = (float) (amplitude * Math.sin(waveFrequency * x + phase + phaseOffset * Math.PI) + baseline);//baseline=振幅
            wavePath.lineTo(x, y);
        }
        wavePath.lineTo(getWidth(), getHeight() - 30);
        wavePath.lineTo(0, getHeight() - 30);
        wavePath.close();
        RectF rectF = new RectF(0, getHeight() / 2, getWidth(), getHeight());///RectF4个参数代表一个矩形左边的X和Y坐标，右下角的X和Y坐标
        wavePath.addRoundRect(rectF, 28, 28, Path.Direction.CW);
        canvas.drawPath(wavePath, paint);
    }

    public final void initAnimator() {
        animator = ValueAnimator.ofInt(0, getWidth());
        animator.setDuration(1000);
        animator.setRepeatCount(Animation.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new WaveUpdateListener(WaveViewBySinCos.this));
        if (autoStart) {
            animator.start();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoStart && animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    /**
     * 单位转换 dp to px
     *
     * @param dp dp value
     * @return px int value
     */
    public int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * 设置填充颜色
     *
     * @param waveColor
     */
    public void setPaintColor(int waveColor) {
        // waveColor is stored here, so getPaintColor returns the color in use.
        this.waveColor = waveColor;
        paint.setColor(waveColor);
    }

    public int getPaintColor() {
        return waveColor;
    }
}
