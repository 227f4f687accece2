package unnamed

import com.live.jk.baselibrary.net.observer.BaseObserver
import com.live.jk.net.response.SearchUserResponse

/**
 * Follow from a search result row: on success the row's relation becomes friend or followed.
 */
class AttentionCallback(val fragment: SearchUserFragment, val bean: SearchUserResponse, val position: Int) :
    BaseObserver() {

    override fun success() {
        fragment.toggleAttention(bean, position)
    }
}
