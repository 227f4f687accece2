/*
 * Single-method callback that receives the RefreshLayout being refreshed.
 */
package unnamed;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 下拉刷新回调方法
 */
public interface RefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
