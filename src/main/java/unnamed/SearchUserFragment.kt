/*
 * Shows user search results in a list that loads more results on pull-up and lets the user follow
 * or unfollow each result. The host SearchActivity starts a search through searchUsers, which
 * stores keyword and page so onLoadMore can request the next page. Network replies come back
 * through callback objects that are given this fragment. toggleAttention and toggleFriend then
 * change a row's status in place and redraw that row.
 */
package unnamed




import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.live.jk.broadcaster.views.activity.PersonalActivity
import com.live.jk.broadcaster.views.activity.SearchActivity
import com.live.jk.manager.user.EContactType
import com.live.jk.net.ApiFactory
import com.live.jk.net.response.SearchUserResponse
import com.live.ngjk.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

class SearchUserFragment : Fragment(), OnLoadMoreListener, OnItemChildClickListener, OnItemClickListener {
    lateinit var recyclerView: RecyclerView
    lateinit var smartRefreshLayout: SmartRefreshLayout
    lateinit var searchUserAdapter: SearchUserAdapter
    /**
     * Current results page. It starts at 1 and is raised before each load-more request.
     */
    private var page: Int = 1
    private var keyword: String? = null
    private var searchActivity: SearchActivity? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = layoutInflater.inflate(R.layout.fragment_search_user, container, false)
        recyclerView = view.findViewById(R.id.rv_search)!!
        smartRefreshLayout = view.findViewById(R.id.srl_search)!!

        // The adapter starts with an empty list, so the empty view set below shows until results
        // arrive.
        val userList = mutableListOf<SearchUserResponse>()
        searchUserAdapter = SearchUserAdapter(userList)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = searchUserAdapter


        recyclerView = view.findViewById(R.id.rv_search)!!
        smartRefreshLayout = view.findViewById(R.id.srl_search)!!
        // Only taps on these three views reach onItemChildClick.
        searchUserAdapter.addChildClickViewIds(
            R.id.ll_friend_search,
            R.id.ll_attention_search,
            R.id.ll_no_attention_search
        )

        smartRefreshLayout.setOnLoadMoreListener(this)
        searchUserAdapter.setOnItemChildClickListener(this)

        searchUserAdapter.setOnItemClickListener(this)

        // Throws ClassCastException if the host activity is not a SearchActivity.
        searchActivity = activity as SearchActivity

        val searchEmpyView =
            layoutInflater.inflate(R.layout.default_empty_view, container, false)
        val tvEmpty = searchEmpyView.findViewById<TextView>(R.id.tv_empty)!!
        tvEmpty.text = resources.getString(R.string.no_data)
        searchUserAdapter.setEmptyView(searchEmpyView)
        return view
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Requires searchUsers to have run first, because keyword is null until then; after page 1
        // this requests page 2.
        searchUsers(true, ++page, keyword!!)
    }

    fun searchUsers(isLoadMore: Boolean, page: Int, keyword: String) {
        // Kept so later load-more pages reuse the same keyword and continue from this page.
        this.keyword = keyword
        this.page = page
        ApiFactory.getInstance().searchUser(
            keyword, page, SearchUserCallback(this, isLoadMore)
        )
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = searchUserAdapter.data[position] as SearchUserResponse

        // Friend and followed rows unfollow. Any other registered view, which here can only be
        // ll_no_attention_search, follows.
        if (view.id == R.id.ll_friend_search || view.id == R.id.ll_attention_search) {
            cancelAttentionUser(bean, position)
        } else {
            attentionUser(bean, position)
        }
    }

    fun attentionUser(bean: SearchUserResponse, pos: Int) {
        // The callback gets bean and pos, the same arguments that toggleAttention and toggleFriend
        // take.
        ApiFactory.getInstance().attention(bean.user_id, AttentionCallback(this, bean, pos))
    }

    fun cancelAttentionUser(bean: SearchUserResponse, pos: Int) {
        ApiFactory.getInstance()
            .cancelAttention(bean.user_id, CancelAttentionCallback3(this, bean, pos))
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val intent = Intent(context, PersonalActivity::class.java)
        // Passes the tapped user's id to PersonalActivity under the extra key "0x001".
        intent.putExtra("0x001", searchUserAdapter.data[position].user_id)
        startActivity(intent)
    }

    fun toggleAttention(bean: SearchUserResponse, position: Int) {
        // Following a fan makes a friend. Following from any other status gives plain attention.
        val eContactType = EContactType.getContactType(bean.status)

        if (eContactType === EContactType.CONTACT_FANS_TYPE) {
            bean.status = EContactType.CONTACT_FRIEND_TYPE.typeKey
        } else {
            bean.status = EContactType.CONTACT_ATTENTION_TYPE.typeKey
        }

        // notifyItemChanged redraws only this row, so the new status shows without rebinding the
        // whole list.
        searchUserAdapter.notifyItemChanged(position)
    }

    fun toggleFriend(bean: SearchUserResponse, pos: Int) {
        // Unfollowing a friend leaves them a fan. From any other status the relation becomes none.
        val type = EContactType.getContactType(bean.status)
        if (type === EContactType.CONTACT_FRIEND_TYPE) {
            bean.status = EContactType.CONTACT_FANS_TYPE.typeKey
        } else {
            bean.status = EContactType.CONTACT_NULL_TYPE.typeKey
        }

        searchUserAdapter.notifyItemChanged(pos)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
