package com.live.jk.home.views.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text inside a ring that empties over timeMillis. Each step reports the remaining progress
 * (100 down to 0) to the OnCountdownProgressListener; 0 means the countdown has run out.
 */
public class CircleTextProgressbar extends AppCompatTextView {
    /** Steps per countdown. */
    public static final int MAX_PROGRESS = 100;

    /** Told the remaining progress at each step, with the what given when it was set. */
    public interface OnCountdownProgressListener {
        void onProgress(int what, int progress);
    }

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();
    public int progressColor = Color.BLUE;
    public int progressLineWidth = 8;
    public long timeMillis = 3000;
    public int progress = MAX_PROGRESS;
    public int listenerWhat;
    public OnCountdownProgressListener listener;

    public final Runnable step = new Runnable() {
        @Override
        public void run() {
            removeCallbacks(this);
            progress--;
            if (progress < 0) {
                progress = 0;
            }
            invalidate();
            if (listener != null) {
                listener.onProgress(listenerWhat, progress);
            }
            if (progress > 0) {
                postDelayed(this, timeMillis / MAX_PROGRESS);
            }
        }
    };

    public CircleTextProgressbar(Context context) {
        this(context, null);
    }

    public CircleTextProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setProgressColor(int color) {
        this.progressColor = color;
        invalidate();
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public void setCountdownProgressListener(int what, OnCountdownProgressListener listener) {
        this.listenerWhat = what;
        this.listener = listener;
    }

    /** Starts counting down from a full ring. */
    public void start() {
        stop();
        progress = MAX_PROGRESS;
        invalidate();
        postDelayed(step, timeMillis / MAX_PROGRESS);
    }

    /** Starts over from a full ring, dropping any countdown in progress. */
    public void reStart() {
        start();
    }

    public void stop() {
        removeCallbacks(step);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = progressLineWidth / 2f;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        paint.setStrokeWidth(progressLineWidth);
        paint.setColor(progressColor);
        canvas.drawArc(bounds, -90, 360f * progress / MAX_PROGRESS, false, paint);
    }
}
