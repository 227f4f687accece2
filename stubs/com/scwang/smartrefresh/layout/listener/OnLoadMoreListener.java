// Stand-in for SmartRefreshLayout 1.x's OnLoadMoreListener (com.scwang.smartrefresh.layout), which
// no registry serves (only 2.x, in another package).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Called when the user pulls up at the end of the content to load the next page.
 */
public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
