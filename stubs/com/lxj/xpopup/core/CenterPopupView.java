// Stand-in for XPopup's CenterPopupView (com.lxj.xpopup), which no registry serves.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

/**
 * A popup whose layout sits in the middle of the screen.
 */
public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getPopupGravity() {
        return Gravity.CENTER;
    }
}
