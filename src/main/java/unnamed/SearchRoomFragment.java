/*
 * Shows rooms in a HomeAdapter inflated from the user-results layout and loads them by keyword
 * from getHomeRoomList. search() stores the keyword even before the view exists, and onCreateView
 * then loads page 1 for it. The page field holds the last page that loaded, and load-more asks for
 * the next one. Once onDestroyView clears adapter, later calls and late responses do nothing.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.home.views.adapter.HomeAdapter;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.HomeRoomResponse;
import com.live.ngjk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Room results of the search screen, in the same list layout as the user results, paged by
 * load-more. A tap joins the room.
 */
public class SearchRoomFragment extends Fragment {
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public HomeAdapter adapter;
    /**
     * Only a successful response changes this, so a failed load-more is asked for again on the
     * next scroll.
     */
    public int page = 1;
    /**
     * The last keyword searched; a search made before the view exists runs once it does.
     */
    public String keyword;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_user, container, false);
        recyclerView = view.findViewById(R.id.rv_search);
        refreshLayout = view.findViewById(R.id.srl_search);
        adapter = new HomeAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // The row's room id is turned into a String because joinRoom takes it in that form.
        adapter.setOnItemClickListener((a, v, position) ->
                RoomBaseNew.getInstance().joinRoom(String.valueOf(adapter.getItem(position).getRoom_id())));
        // Pull-to-refresh is off; the list changes only by a new search or by load-more.
        refreshLayout.setEnableRefresh(false);
        // Example: after page 2 has loaded, reaching the end asks for page 3 with the stored
        // keyword and appends it.
        refreshLayout.setOnLoadMoreListener(layout -> search(true, page + 1, keyword));
        // With no keyword stored yet, the list stays empty until search is called.
        if (keyword != null) {
            search(false, 1, keyword);
        }
        return view;
    }

    /**
     * Searches rooms by keyword: page 1 replaces the results, a load-more page is appended.
     */
    public void search(boolean isLoadMore, int page, String keyword) {
        // The keyword is stored before the adapter check, so a call made before the view exists is
        // run later by onCreateView.
        this.keyword = keyword;
        // A null adapter means there is no view: either it has not been created yet or it has been
        // destroyed.
        if (adapter == null) {
            return;
        }
        ApiFactory.getInstance().getHomeRoomList(page, keyword, new BaseEntityListObserver<HomeRoomResponse>() {
            @Override
            public void success(List<HomeRoomResponse> data, boolean hasMore) {
                // A response that arrives after onDestroyView is dropped.
                if (adapter == null) {
                    return;
                }
                // The lambda's page parameter is copied to the field only here, so the field
                // always names the last page that arrived.
                SearchRoomFragment.this.page = page;
                if (isLoadMore) {
                    adapter.addData(data);
                } else {
                    // A page-1 result replaces the list, so a new keyword drops the previous rows.
                    adapter.setNewInstance(data);
                }
                refreshLayout.finishLoadMore();
                // When the server reports no more pages, load-more stays off until a later result
                // turns it back on.
                refreshLayout.setEnableLoadMore(hasMore);
            }

            @Override
            public void error() {
                super.error();
                if (refreshLayout != null) {
                    // Ends the load as failed and leaves the rows and the page as they were.
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This null is the signal that search and its success callback check before touching the
        // view.
        adapter = null;
    }
}
