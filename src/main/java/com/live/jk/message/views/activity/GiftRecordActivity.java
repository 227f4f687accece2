/*
 * Gift record list screen: a SmartRefreshLayout around a RecyclerView, with pull-to-refresh and
 * load-more both handed to GiftRecordPresenter. The presenter answers through finishRefresh, which
 * replaces the list, and finishLoadMore, which appends a page. A null list in either method means
 * the request failed, and the indicator closes as unsuccessful without touching the data.
 */
package com.live.jk.message.views.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.net.response.MessageGiftResponse;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.ngjk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.GiftRecordPresenter;
import unnamed.GiftRecordAdapter;
import unnamed.GiftRecordView;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 礼物记录
 */
public class GiftRecordActivity extends BaseActivity<GiftRecordPresenter> implements GiftRecordView, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.content)
    public DefaultTitleLayout defaultTitleLayout;
    @BindView(R.id.rv_gift_record)
    public RecyclerView recyclerView;
    @BindView(R.id.srl_gift_record)
    public SmartRefreshLayout refreshLayout;

    public GiftRecordAdapter recordAdapter;

    /**
     * Passed to the adapter as its starting data; empty until the first refresh returns.
     */
    public List<MessageGiftResponse> records = new ArrayList<>();

    @Override
    public int setLayoutRes() {
        return R.layout.activity_gift_record;
    }

    @Override
    public GiftRecordPresenter initPresenter() {
        return new GiftRecordPresenter(this);
    }

    @Override
    public void init() {
        super.init();

        // Pushes the title layout below the status bar.
        ImmersionBar.with(this).titleBarMarginTop(defaultTitleLayout).init();

        refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);

        recordAdapter = new GiftRecordAdapter(records);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(recordAdapter);

        // Starts the first load: it plays the refresh animation and fires onRefresh, which calls
        // presenter.refresh().
        refreshLayout.autoRefresh();
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.refresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadMore();
    }

    public void finishRefresh(List<MessageGiftResponse> list) {
        // Only null signals failure; an empty list still counts as success and clears the shown
        // records.
        if (list == null) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishRefresh(true);
            recordAdapter.replaceData(list);
        }
    }

    /**
     * When hasMore is false, the footer switches to its no-more-data state so load-more stops
     * firing, but the last page is still appended.
     */
    public void finishLoadMore(List<MessageGiftResponse> list, boolean hasMore) {
        if (list == null) {
            refreshLayout.finishLoadMore(false);
        } else {
            if (hasMore) {
                refreshLayout.finishLoadMore(true);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            recordAdapter.addData(list);
        }
    }
}
