package unnamed

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver
import com.live.jk.net.response.SearchUserResponse

/**
 * One page of user search results: page 1 replaces the rows, a load-more page is appended. When
 * no more pages exist the footer switches to its no-more-data state; a failure ends the load as
 * failed and keeps the rows.
 */
class SearchUserCallback(val fragment: SearchUserFragment, val isLoadMore: Boolean) :
    BaseEntityListObserver<SearchUserResponse>() {

    override fun success(data: MutableList<SearchUserResponse>, hasMore: Boolean) {
        if (isLoadMore) {
            fragment.searchUserAdapter.addData(data)
        } else {
            fragment.searchUserAdapter.setNewInstance(data)
        }
        if (hasMore) {
            fragment.smartRefreshLayout.finishLoadMore(true)
        } else {
            fragment.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    override fun error() {
        fragment.smartRefreshLayout.finishLoadMore(false)
    }
}
