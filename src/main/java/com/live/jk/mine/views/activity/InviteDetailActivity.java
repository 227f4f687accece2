/*
 * Shows a paged invite-detail list inside a pull-to-refresh layout. Pulling down calls
 * presenter.refresh and pulling up calls presenter.loadMore. The presenter, built with this
 * activity as its InviteDetailView, reports back through finishRefresh and finishLoadMore. Those
 * end the layout's animation and then replace or append the adapter's data.
 */
package com.live.jk.mine.views.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.net.response.InviteDetailResponse;
import com.live.ngjk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.InviteDetailPresenter;
import unnamed.InviteDetailAdapter;
import unnamed.InviteDetailView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class InviteDetailActivity extends BaseActivity<InviteDetailPresenter> implements InviteDetailView, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.srl_invite_detail)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_invite_detail)
    public RecyclerView recyclerView;

    public InviteDetailAdapter adapter;
    public List<InviteDetailResponse> detailList;

    /**
     * detailList is created before init so the adapter starts with an empty, non-null list.
     */
    public InviteDetailActivity() {
        detailList = new ArrayList<>();
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_invite_detail;
    }

    @Override
    public InviteDetailPresenter initPresenter() {
        return new InviteDetailPresenter(this);
    }

    @Override
    public void init() {
        super.init();
        refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        adapter = new InviteDetailAdapter(detailList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // autoRefresh runs last, after the adapter exists, because it starts a refresh whose
        // result finishRefresh writes into the adapter.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.refresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadMore();
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    public void finishRefresh(List<InviteDetailResponse> response) {
        // A null list marks a failed request: the refresh ends as unsuccessful and the current
        // items stay as they are.
        if (response == null) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishRefresh(true);
            adapter.replaceData(response);
        }
    }

    public void finishLoadMore(List<InviteDetailResponse> response, boolean hasMore) {
        // A null page ends load-more as failed and appends nothing.
        if (response == null) {
            refreshLayout.finishLoadMore(false);
        } else {
            // When hasMore is false the layout is told there is no more data, which stops further
            // load-more pulls. The page is appended in either case.
            if (hasMore) refreshLayout.finishLoadMore(true);
            else refreshLayout.finishLoadMoreWithNoMoreData();
            adapter.addData(response);
        }
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }
}
