/*
 * Builds a title bar by inflating a fixed layout into this RelativeLayout, keeping its title text,
 * right text, right image and back image, then applying XML attributes through the same public
 * setters that callers use later. Each setter writes straight to one child view, so all of them
 * rely on initViews having run first, which the constructors guarantee.
 */
package com.live.jk.baselibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.live.ngjk.R;

import unnamed.ActivityStack;

/**
 * 标题Layout
 */
public class DefaultTitleLayout extends RelativeLayout {


    public View rootView;
    public TextView titleText;
    public TextView rightText;
    public ImageView rightImage;
    public ImageView backImage;
    public Context context;

    public DefaultTitleLayout(Context context) {
        this(context, null);
    }

    public DefaultTitleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefaultTitleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initViews must come before parseAttributes, since every attribute case calls a setter on
        // a child view that is still null until inflation.
        this.context = context;
        initViews();
        parseAttributes(attrs,defStyleAttr);
    }

    public final void initViews(){
        // Inflating with this as root attaches the children and returns this view, so rootView is
        // the title bar itself.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_default_title,this);
        titleText =  rootView.findViewById(R.id.tv_title_default_title);
        rightText = rootView.findViewById(R.id.title_right);
        rightImage = rootView.findViewById(R.id.img_right);
        backImage = rootView.findViewById(R.id.back);
        // The current activity is looked up when the image is tapped, not when the bar is built.
        backImage.setOnClickListener(v->ActivityStack.getCurrentActivity().finish());
    }

    public final void parseAttributes(AttributeSet attrs, int defStyleAttr){
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, com.live.ngjk.R.styleable.DefaultTitleLayout, defStyleAttr, 0);
        // getIndex visits only attributes set in XML or the style, so absent ones leave the child
        // views as inflated.
        for (int i = 0; i < a.getIndexCount(); i++) {
            int attr = a.getIndex(i);
            // Cases are positions within the DefaultTitleLayout styleable array, not resource ids;
            // any other index is ignored.
            switch (attr) {
                case 0:
                    setBackgroundColor(a.getColor(attr, Color.WHITE));
                    break;
                case 1:
                    setRightTextColor(a.getColor(attr, Color.BLACK));
                    break;
                case 3:
                    setTitleTextColor(a.getColor(attr, Color.BLACK));
                    break;
                case 4: 
                    setTitle(a.getText(attr));
                    break;
                case 5:
                    setRightText(a.getText(attr));
                    break;
                case 6: 
                    // getDimensionPixelSize yields whole pixels, hence COMPLEX_UNIT_PX; the
                    // fallback 14 is likewise pixels.
                    int titleSize = a.getDimensionPixelSize(attr, 14);
                    setTitleTextSizeWithUnit(TypedValue.COMPLEX_UNIT_PX, titleSize);
                    break;
                case 2:
                    int rightSize = a.getDimensionPixelSize(attr, 14);
                    rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightSize);
                    break;
            }
        }
        a.recycle();
    }

    public void setTitle(CharSequence text){
        titleText.setText(text);
    }

    public void setLeftImg(int resource){
        backImage.setImageResource(resource);
    }

    public void setTitleTextColor(String color){
        titleText.setTextColor(Color.parseColor(color));
    }

    public void setTitleTextColor(@ColorInt int color){
        titleText.setTextColor(color);
    }

    /**
     * The one-argument setTextSize reads size as scaled pixels, unlike the pixel sizes used for
     * attributes.
     */
    public void setTitleTextSize(int size){
        titleText.setTextSize(size);
    }

    public void setTitleTextSizeWithUnit(int unit, int size){
        titleText.setTextSize(unit, size);
    }

    public void setTypeface(@Nullable Typeface tf){
        titleText.setTypeface(tf);
    }

    public void setRightTextSize(int size){
        rightText.setTextSize(size);
    }

    @Override
    public void setBackgroundColor(@ColorInt int color){
        // Because rootView is this layout, the colour covers the whole bar.
        rootView.setBackground(new ColorDrawable(color));
    }

    public void setRightText(CharSequence text){
        // Visibility is forced on at each call; nothing here hides the text again.
        rightText.setVisibility(VISIBLE);
        rightText.setText(text);
    }

    public void setRightTextColor(@ColorInt int color){
        rightText.setTextColor(color);
    }

    public void addRightClickListener(OnClickListener listener){
        rightText.setOnClickListener(listener);
    }

    public void setRightImgClickListener(OnClickListener listener){
        rightImage.setOnClickListener(listener);
    }

    public void setRightImg(int id){
        rightImage.setVisibility(VISIBLE);
        rightImage.setImageResource(id);
    }

}
