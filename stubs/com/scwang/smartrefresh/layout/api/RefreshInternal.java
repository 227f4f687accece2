// Stand-in for SmartRefreshLayout 1.x's RefreshInternal (com.scwang.smartrefresh.layout), which no
// registry serves (only 2.x, in another package): the part both headers and footers share.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * A header or footer view that follows the layout's state.
 */
public interface RefreshInternal {
    View getView();

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
