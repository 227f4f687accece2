/*
 * A transparent popup that inflates float_room_window. It stays open on outside touches and takes
 * no focus or touch input.
 */
package com.live.jk.broadcaster.views.widget;

import android.content.Context;
import android.view.View;

import com.live.ngjk.R;

import razerdp.basepopup.BasePopupWindow;

public class FloatRoomPop extends BasePopupWindow {

    /**
     * Focus and touch are both turned off on the object getPopupWindow() returns.
     */
    public FloatRoomPop(Context context) {
        super(context);
        // A background colour of 0 is fully transparent, so no dimmed backdrop is drawn behind the
        // window.
        setBackgroundColor(0);
        // Outside touches do not close the popup; only an explicit dismiss does.
        setOutSideDismiss(false);
        getPopupWindow().setFocusable(false);
        getPopupWindow().setTouchable(false);
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.float_room_window);
    }

}
