package unnamed

import com.live.jk.baselibrary.net.observer.BaseObserver
import com.live.jk.net.response.SearchUserResponse

/**
 * Unfollow from a search result row: on success the row's relation becomes fan or none.
 */
class CancelAttentionCallback3(val fragment: SearchUserFragment, val bean: SearchUserResponse, val position: Int) :
    BaseObserver() {

    override fun success() {
        fragment.toggleFriend(bean, position)
    }
}
