/*
 * Sizes an image view so that width divided by height equals ratio, deriving one side from the
 * other. ratio and scaleMode come from the ScaleImageView styleable and both default to 0, which
 * keeps normal measuring. Mode 1 derives height from an exact width and mode 2 derives width from
 * an exact height. setScaleType and setScaleRadio change these values at run time.
 */
package com.live.jk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 带比率的等比缩放ImageView
 */

public class ScaleImageView extends AppCompatImageView {

    public float ratio;

    public int scaleMode = 0;

    public ScaleImageView(Context context) {
        this(context, null);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.live.ngjk.R.styleable.ScaleImageView);
        ratio = typedArray.getFloat(0, 0);
        //根据比率是固定的还是根据宽或者高变化调整高或者宽的大小
        scaleMode = typedArray.getInt(1, 0);
        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no mode or a ratio of 0 there is nothing to derive, and returning here also avoids
        // dividing by zero below.
        if (scaleMode == 0 || ratio == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // When the parent fixes both sides, they take priority over the ratio.
        if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY
                && widthSize != 0 && heightSize != 0) {
            this.setMeasuredDimension(widthSize, heightSize);
            return;
        }
        //根据宽度重新设定高度
        if (scaleMode == 1 && widthMode == MeasureSpec.EXACTLY && widthSize != 0) {
            // Example: width 300 and ratio 1.5 give height 200; the cast drops any fraction.
            heightSize = (int) (widthSize / ratio);
            this.setMeasuredDimension(widthSize, heightSize);
            return;
        }
        //根据高度重新设定宽度
        if (scaleMode == 2 && heightMode == MeasureSpec.EXACTLY && heightSize != 0) {
            // The inverse of width mode. Example: height 200 and ratio 1.5 give width 300.
            widthSize = (int) (heightSize * ratio);
            this.setMeasuredDimension(widthSize, heightSize);
            return;
        }
        // Any spec that doesn't fit the active mode, such as a wrap_content width in mode 1, falls
        // back to normal measuring.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    public void setScaleType(ScaleMode scaleMode) {

        switch (scaleMode) {
            case WIDTH:
                this.scaleMode = 1;
                break;
            case HEIGHT:
                this.scaleMode = 2;
                break;
        }
        this.invalidate();
    }

    public void setScaleRadio(float ratio) {
        this.ratio = ratio;
        this.invalidate();
    }

    public enum ScaleMode {
        WIDTH,
        HEIGHT
    }
}
