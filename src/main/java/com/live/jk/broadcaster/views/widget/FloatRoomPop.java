package com.live.jk.broadcaster.views.widget;

import android.content.Context;
import android.view.View;

import com.live.ngjk.R;

import razerdp.basepopup.BasePopupWindow;

public class FloatRoomPop extends BasePopupWindow {

    /**
     * Focus and touch are both turned off on the object e() returns.
     */
    public FloatRoomPop(Context context) {
        super(context);
        d(0);
        f(false);
        e().setFocusable(false);
        e().setTouchable(false);
    }


    @Override
    public View k() {
        return a(R.layout.float_room_window);
    }

}
