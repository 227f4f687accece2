// Stand-in for SmartRefreshLayout 1.x's RefreshHeader (com.scwang.smartrefresh.layout), which no
// registry serves (only 2.x, in another package).
package com.scwang.smartrefresh.layout.api;

/**
 * The view shown above the content while pulling down and refreshing.
 */
public interface RefreshHeader extends RefreshInternal {
}
