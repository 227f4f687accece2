/*
 * Shows a user level as a badge image plus "Lv.N" text, both inflated from layout_level. setLevel
 * picks one of six badge drawables by ten-level band and writes the raw number into the text. The
 * constructor must inflate the views before reading attributes, because applyAttributes writes the
 * text size into levelText.
 */
package com.live.jk.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.ngjk.R;

public class LevelLayout extends FrameLayout {

    public Context context;
    public View rootView;
    public TextView levelText;
    public ImageView levelImage;

    public LevelLayout(@NonNull Context context) {
        this(context, null);
    }

    public LevelLayout(@NonNull Context context,
                       @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LevelLayout(@NonNull Context context,
                       @Nullable AttributeSet attrs,
                       int defStyleAttr) {
        // defStyleAttr is not passed to super; it is used only when reading the LevelLayout
        // attributes.
        super(context, attrs);
        this.context = context;

        // Must come before applyAttributes, which needs levelText to exist.
        initView();
        applyAttributes(attrs, defStyleAttr);
    }

    public final void applyAttributes(AttributeSet attrs, int defStyleAttr) {
        Resources.Theme theme = context.getTheme();
        TypedArray typedArray = theme.obtainStyledAttributes(attrs, com.live.ngjk.R.styleable.LevelLayout, defStyleAttr, 0);
        int indexCount = typedArray.getIndexCount();
        // Loops over each LevelLayout attribute set in XML; each one sets the text size from its
        // dimension, with 10 sp converted to pixels as the default.
        for (int i = 0; i < indexCount; i++) {
            int attr = typedArray.getIndex(i);
            float tvTextSize = typedArray.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
            levelText.getPaint().setTextSize(tvTextSize);
        }
        typedArray.recycle();
    }

    public void setLevel(int level) {

        // Bands are 0–10, 11–20, 21–30, 31–40 and 41–50; any other value, including negatives and
        // values above 60, gets the 51–60 badge. For example, 25 maps to 21–30 and -1 maps to
        // 51–60.
        if (level >= 0 && level <= 10) {
            levelImage.setImageResource(R.drawable.level_1_10_y);
        } else if (level > 10 && level <= 20) {
            levelImage.setImageResource(R.drawable.level_11_20_y);
        } else if (level > 20 && level <= 30) {
            levelImage.setImageResource(R.drawable.level_21_30_y);
        } else if (level > 30 && level <= 40) {
            levelImage.setImageResource(R.drawable.level_31_40_y);
        } else if (level > 40 && level <= 50) {
            levelImage.setImageResource(R.drawable.level_41_50_y);
        } else {
            levelImage.setImageResource(R.drawable.level_51_60_y);
        }

        levelText.setText("Lv." + level);
    }

    public final void initView() {
        // Inflating with this view as the root attaches the layout and returns this view, so
        // rootView is the LevelLayout itself.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_level, this);
        levelText = rootView.findViewById(R.id.tv_level);
        levelImage = rootView.findViewById(R.id.img_level);
    }
}
