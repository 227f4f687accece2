/*
 * Bottom popup that pages through egg records for the given mode in a pull-to-refresh list.
 * autoRefresh in initData triggers onRefresh, which resets page to 1, and each load-more advances
 * page. Both call loadPage, which passes a callback holding this popup. showRecords replaces the
 * list for page 1 and appends for any other page.
 */
package com.live.jk.smashEgg.views;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.live.jk.net.ApiFactory;
import com.live.jk.smashEgg.entity.GiftRecordBean;
import com.live.ngjk.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.EggRecordAdapter2;
import unnamed.EggRecordCallback;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class WinningRecordPupop extends BottomPopupView implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.record_list)
    public RecyclerView recordList;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;
    /**
     * Passed unchanged to every eggRecord request.
     */
    public final int mode;
    public EggRecordAdapter2 adapter;
    /**
     * Shared by the load methods and showRecords; showRecords checks the value current when it
     * runs, not the page that response was requested for.
     */
    public int page;

    public WinningRecordPupop(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.winning_record_popup;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Views must be bound before initData, which uses recordList and refresh.
        ButterKnife.bind(this);
        initData();
    }

    public final void initData() {
        recordList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new EggRecordAdapter2(new ArrayList<>());
        recordList.setAdapter(adapter);
        refresh.setOnRefreshListener((OnRefreshListener) this);
        refresh.setOnLoadMoreListener((OnLoadMoreListener) this);
        refresh.autoRefresh();
    }

    @OnClick(R.id.img_close)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadPage(page);
        // The indicator is closed right after the request is sent, not when its result arrives.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Becomes 2 on the first load-more after a refresh; each pull adds one even if the
        // previous page came back empty.
        page++;
        loadPage(page);
        refreshLayout.finishLoadMore();
    }

    public final void loadPage(int page) {
        ApiFactory.getInstance().eggRecord(page, mode, new EggRecordCallback(WinningRecordPupop.this));
    }

    public final void showRecords(List<GiftRecordBean> records) {
        // Records that arrive before initData has created the adapter are dropped.
        if (null != adapter) {
            if (page == 1) {
                adapter.setNewInstance(records);
            } else {
                adapter.addData(records);
            }
        }
    }
}
