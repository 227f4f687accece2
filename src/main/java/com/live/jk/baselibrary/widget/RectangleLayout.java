/*
 * Relative layout that forces its measured size to a width-to-height ratio read from XML, 1:1 by
 * default. onMeasure first lets RelativeLayout measure normally, then picks the limiting side from
 * the spec modes, derives the other side from the ratio, and finally clamps both sides to the spec
 * sizes.
 */
package com.live.jk.baselibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.live.ngjk.R;

/**
 * description:宽高比可控制的矩形 layout
 */
public class RectangleLayout extends RelativeLayout {

    public int ratioWidth = 1;
    public int ratioHeight = 1;

    public RectangleLayout(Context context) {
        this(context, null);
    }

    public RectangleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RectangleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RectangleLayout, defStyleAttr, 0);
        for (int i = 0; i < a.getIndexCount(); i++) {
            int attr = a.getIndex(i);
            // Indices are positions within the RectangleLayout styleable array: position 1 sets
            // the width part and 0 the height part; other indices are ignored.
            if (attr == 1) {
                ratioWidth = a.getInt(attr, 1);
            } else if (attr == 0) {
                ratioHeight = a.getInt(attr, 1);
            }
        }
        a.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The superclass pass fills getMeasuredWidth and getMeasuredHeight, which the branches
        // below take as the base size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int maxWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);

        int maxHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);

        int mWidth = getMeasuredWidth();
        int mHeight = getMeasuredHeight();
        int width = 0;
        int height = 0;

        if (widthMode == View.MeasureSpec.AT_MOST && heightMode == View.MeasureSpec.AT_MOST) {
            // Cross-multiplying compares the measured shape with the ratio without dividing. Under
            // two AT_MOST specs the wider side is kept: 300×100 with 16:9 gives 2700 ≥ 1600, so
            // width 300 and height 300*9/16 = 168 by integer division.
            if (mWidth * ratioHeight >= mHeight * ratioWidth) {
                width = mWidth;
                height = width * ratioHeight / ratioWidth;
            } else {
                height = mHeight;
                width = height * ratioWidth / ratioHeight;
            }
        } else if (widthMode == View.MeasureSpec.EXACTLY && heightMode == View.MeasureSpec.EXACTLY) {
            // With two EXACTLY specs the comparison flips so the shape fits inside both sizes:
            // 200×200 with 2:1 gives 200 ≤ 400, so width 200 and height 100.
            if (mWidth * ratioHeight <= mHeight * ratioWidth) {
                width = mWidth;
                height = width * ratioHeight / ratioWidth;
            } else {
                height = mHeight;
                width = height * ratioWidth / ratioHeight;
            }
        } else if (widthMode == View.MeasureSpec.EXACTLY) {
            width = mWidth;
            height = width * ratioHeight / ratioWidth;
        } else if (heightMode == View.MeasureSpec.EXACTLY) {
            height = mHeight;
            width = height * ratioWidth / ratioHeight;
        }
        // Any other mode pair, such as one with UNSPECIFIED, leaves 0×0. Clamping the width and
        // then the height keeps the ratio within the spec sizes. A smaller spec size, even 0,
        // shrinks both dimensions; an UNSPECIFIED size sets no limit.
        if (widthMode != View.MeasureSpec.UNSPECIFIED && maxWidth < width) {
            width = maxWidth;
            height = width * ratioHeight / ratioWidth;
        }

        // Continuing the 16:9 example with an AT_MOST height of 150, height becomes 150 and width
        // 150*16/9 = 266.
        if (heightMode != View.MeasureSpec.UNSPECIFIED && maxHeight < height) {
            height = maxHeight;
            width = height * ratioWidth / ratioHeight;
        }

        setMeasuredDimension(width, height);
    }


}
