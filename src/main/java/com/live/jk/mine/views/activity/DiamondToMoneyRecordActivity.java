/*
 * Shows the user's diamond-to-money records in a list with pull-to-refresh and load-more. The
 * refresh layout uses this activity as both its refresh and load-more listener, and each gesture
 * is forwarded to the presenter's refresh or loadMore. The presenter reports back through
 * finishRefresh or finishLoadMore, where a null list means the request failed. The adapter must
 * exist before the first automatic refresh runs.
 */
package com.live.jk.mine.views.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.net.response.DiamondToMoneyRecordResponse;
import com.live.ngjk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.DiamondToMoneyRecordAdapter;
import unnamed.DiamondToMoneyRecordPresenter;
import unnamed.DiamondToMoneyRecordView;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 钻石提款记录
 */

public class DiamondToMoneyRecordActivity extends BaseActivity<DiamondToMoneyRecordPresenter> implements DiamondToMoneyRecordView, OnRefreshListener, OnLoadMoreListener
{

    @BindView(R.id.srl_diamond_to_money_record)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_diamond_to_money_record)
    public RecyclerView recyclerView;

    public DiamondToMoneyRecordAdapter adapter;
    /**
     * Passed to the adapter as its initial data in init; later updates go through
     * adapter.replaceData and adapter.addData.
     */
    public List<DiamondToMoneyRecordResponse> records = new ArrayList<>();

    @Override
    public int setLayoutRes()
    {
        return R.layout.activity_diamond_to_money_record;
    }

    @Override
    public DiamondToMoneyRecordPresenter initPresenter()
    {
        return new DiamondToMoneyRecordPresenter(this);
    }

    @Override
    public void init()
    {
        super.init();

        // The casts pick the listener interface explicitly, because this activity implements both
        // listener types.
        refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);

        adapter = new DiamondToMoneyRecordAdapter(records);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Runs only after the adapter is attached, because the refresh it starts calls onRefresh,
        // and the result reaches adapter.replaceData through finishRefresh.
        refreshLayout.autoRefresh();
    }

    @Override
    public boolean isMarginStatusBar()
    {
        return true;
    }

    @OnClick(R.id.back)
    public void back()
    {
        finish();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout)
    {
        presenter.refresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout)
    {
        presenter.loadMore();
    }

    /**
     * A null list ends the refresh as failed and leaves the current rows on screen; a non-null
     * list, even an empty one, replaces every row.
     */
    public void finishRefresh(List<DiamondToMoneyRecordResponse> records)
    {
        if(records==null)
        {
            refreshLayout.finishRefresh(false);
        }
        else
        {
            refreshLayout.finishRefresh(true);
            adapter.replaceData(records);
        }
    }

    public void finishLoadMore(List<DiamondToMoneyRecordResponse> records, boolean isHasMore)
    {
        // On failure the footer stops as failed and no rows are added.
        if(records==null)
        {
            refreshLayout.finishLoadMore(false);
        }
        else
        {
            // When isHasMore is false the footer is put into its no-more-data state, so further
            // load-more gestures stop; the last page's rows are still appended below.
            if(isHasMore)
            {
                refreshLayout.finishLoadMore(true);
            }
            else
            {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            adapter.addData(records);
        }
    }
}
