/*
 * Holds the enabled, loading and preload-position flags for load-more paging, and implements
 * OnUpFetchListener with an empty setter.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter

open class LoadMoreHelper(baseQuickAdapter: BaseQuickAdapter<*, *>) : OnUpFetchListener {
    var enabled = false
    var loading = false
    var preloadPosition = 1


    fun preload(position: Int) {
        if (!enabled || loading || position > preloadPosition);
    }

    override fun setOnUpFetchListener(upFetchListener: UpFetchListener?) {
    }
}
