/*
 * Turns RecyclerView scrolling on and off with one flag. Each scroll check is the flag ANDed with
 * LinearLayoutManager's own answer for its orientation.
 */
package com.live.jk.broadcaster.views.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CustomLinearLayoutManager extends LinearLayoutManager {

    /**
     * Public, so it can be written directly as well as through setScrollEnabled. While it is
     * false, neither axis scrolls.
     */
    public boolean scrollEnabled = true;

    public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setScrollEnabled(boolean flag) {
        this.scrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // Both conditions must hold. With the flag true, a horizontal layout still answers false
        // here.
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }

}
