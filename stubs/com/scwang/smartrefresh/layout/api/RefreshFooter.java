// Stand-in for SmartRefreshLayout 1.x's RefreshFooter (com.scwang.smartrefresh.layout), which no
// registry serves (only 2.x, in another package).
package com.scwang.smartrefresh.layout.api;

/**
 * The view shown below the content while pulling up and loading more.
 */
public interface RefreshFooter extends RefreshInternal {
}
