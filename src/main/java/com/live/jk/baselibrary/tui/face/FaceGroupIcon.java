/*
 * A compound view for a face-group tab: it inflates a fixed layout into itself and keeps that
 * layout's icon ImageView so callers can set the tab bitmap.
 */
package com.live.jk.baselibrary.tui.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.live.ngjk.R;

public class FaceGroupIcon extends  RelativeLayout{
    public ImageView tabIcon;

    public FaceGroupIcon(Context context) {
        super(context);
        initView();
    }

    public FaceGroupIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FaceGroupIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Because the method is final, the constructors that call it cannot reach a subclass override.
     * All three constructors call it, so tabIcon is set after construction as long as the layout
     * holds that id.
     */
    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.face_group_icon,this);
        tabIcon = findViewById(R.id.face_group_tab_icon);
    }

    /**
     * This relies on initView() having already found tabIcon.
     */
    public void setFaceTabIcon(Bitmap b) {
        tabIcon.setImageBitmap(b);
    }

}
