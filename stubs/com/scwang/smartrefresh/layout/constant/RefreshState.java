// Stand-in for SmartRefreshLayout 1.x's RefreshState (com.scwang.smartrefresh.layout), which no
// registry serves (only 2.x, in another package).
package com.scwang.smartrefresh.layout.constant;

/**
 * The states a SmartRefreshLayout passes through; headers and footers show them.
 */
public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    RefreshFinish,
    PullUpToLoad,
    ReleaseToLoad,
    Loading,
    LoadFinish
}
