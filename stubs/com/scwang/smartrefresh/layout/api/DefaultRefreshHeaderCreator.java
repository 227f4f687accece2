// Stand-in for SmartRefreshLayout 1.x's DefaultRefreshHeaderCreator (com.scwang.smartrefresh.layout),
// which no registry serves (only 2.x, in another package).
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

/**
 * Makes the header of every SmartRefreshLayout that has none of its own.
 */
public interface DefaultRefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
