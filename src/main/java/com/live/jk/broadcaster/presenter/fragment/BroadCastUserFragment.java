/*
 * Shows a pull-to-refresh, paged list of users whose query depends on a type string given at
 * construction. The type is saved in the fragment arguments, read back in onCreate and handed to
 * the presenter in init. Swipe gestures call presenter.refresh or presenter.loadMore.
 * finishRefresh replaces the list and finishLoadMore appends a page, and each also closes its
 * matching spinner.
 */
package com.live.jk.broadcaster.presenter.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.live.jk.net.response.SearchUserResponse;
import com.live.ngjk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseMvpFragment;
import unnamed.BroadCastUserItemClickListener;
import unnamed.BroadCastUserPresenter;
import unnamed.BroadCastUserView;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.SearchUserAdapter2;

public class BroadCastUserFragment extends BaseMvpFragment<BroadCastUserPresenter> implements BroadCastUserView, OnRefreshListener
        , OnLoadMoreListener {


    @BindView(R.id.refresh)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.user_list)
    public RecyclerView userList;

    public SearchUserAdapter2 adapter;
    public String type;

    public BroadCastUserFragment(String type) {
        this.type = type;
        // Saving type in the arguments lets onCreate recover it when the fragment is rebuilt
        // through the no-argument constructor.
        Bundle arguments = new Bundle();
        arguments.putString("type", this.type);
        setArguments(arguments);
    }

    /**
     * For the fragment manager, which re-creates this fragment after a configuration change or
     * process death; onCreate reads the type back from the arguments.
     */
    public BroadCastUserFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments bundle was set. An
        // instance made with the no-argument constructor and attached without arguments therefore
        // fails here.
        type = requireArguments().getString("type");
    }


    @Override
    public void init() {
        super.init();
        adapter = new SearchUserAdapter2(new ArrayList<>());
        userList.setLayoutManager(new LinearLayoutManager(getContext()));
        userList.setAdapter(adapter);

        // The first load runs through onRefresh, so the refresh listener and presenter.setType
        // must both be in place before the first refresh callback fires.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);


        presenter.setType(type);

        adapter.setOnItemClickListener(new BroadCastUserItemClickListener(this));
    }

    /**
     * Replaces the adapter's whole list, so an empty result clears any earlier rows.
     */
    public void finishRefresh(List<SearchUserResponse> employeeList) {
        adapter.setNewInstance(employeeList);
        refreshLayout.finishRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void finishLoadMore(List<SearchUserResponse> employeeList, boolean hasMore) {
        // When hasMore is false the received page is dropped rather than appended, but the footer
        // is still closed.
        if (hasMore)
            adapter.addData(employeeList);
        refreshLayout.finishLoadMore();

    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_broadcast_user;
    }

    @Override
    public BroadCastUserPresenter initPresenter() {
        return new BroadCastUserPresenter(this);
    }


    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        presenter.refresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        presenter.loadMore();
    }
}
