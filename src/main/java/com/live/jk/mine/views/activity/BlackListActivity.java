/*
 * Shows the user's block list under a header that displays the total count, with pull-to-refresh
 * and paged loading driven by a SmartRefreshLayout. init() sets the listeners and calls
 * autoRefresh, so the first page arrives through the presenter's refresh into showBlackList. Later
 * pages arrive through finishLoadMore. Tapping an item's remove view asks the presenter to remove
 * that user, and removeItem then lowers the count and drops the row.
 */
package com.live.jk.mine.views.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.net.response.BlackResponse;
import com.live.ngjk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.PageContract;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.BlackListAdapter;
import unnamed.BlackListPresenter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class BlackListActivity
        extends BaseActivity<BlackListPresenter>
        implements PageContract, OnRefreshListener, OnLoadMoreListener
        , OnItemChildClickListener {
    @BindView(R.id.srl)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.rv_black_list)
    public RecyclerView recyclerView;

    /**
     * Lives in the inflated header view, not the activity layout, so it is looked up in init()
     * instead of being bound.
     */
    public TextView blackCountTv;
    public BlackListAdapter adapter;

    public List<BlackResponse> blackList = new ArrayList<>();
    /**
     * Holds the total from the last successful refresh and is kept in step with removals by
     * removeItem.
     */
    public int blackCount = 0;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_black_list;
    }

    @Override
    public BlackListPresenter initPresenter() {
        return new BlackListPresenter(this);
    }

    @Override
    public void init() {
        super.init();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        View headView = createHeadView();
        blackCountTv = (TextView) headView.findViewById(R.id.tv_count_black_list);
        adapter = new BlackListAdapter(blackList);
        adapter.addHeaderView(headView);
        recyclerView.setAdapter(adapter);

        // The casts select the SmartRefreshLayout listener overloads this activity implements.
        refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        refreshLayout.autoRefresh();
        // Only the remove view inside each row triggers onItemChildClick.
        adapter.addChildClickViewIds(R.id.ll_remove_black_list_item);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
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

    public void finishLoadMore(List<BlackResponse> list, boolean b) {
        // Null marks a failed page. Otherwise b true keeps loading enabled and false shows the
        // no-more-data state, and the page is appended in both cases.
        if (list == null){
            refreshLayout.finishLoadMore(false);
        }else {
            if (b) {
                refreshLayout.finishLoadMore(true);
            }else{
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            adapter.addData(list);

        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        presenter.removeBlack(blackList.get(position).getUser_id(), position);
    }

    public View createHeadView() {
        return LayoutInflater.from(this).inflate(R.layout.layout_head_black_list, null);
    }

    public void showBlackList(int count, List<BlackResponse> blackResponseList) {
        // A null list fails the refresh and leaves the current rows and count unchanged.
        if (blackResponseList == null) {
            refreshLayout.finishRefresh(false);
        }else{
            blackCount = count;
            blackCountTv.setText(count+"人");
            refreshLayout.finishRefresh(true);
            adapter.replaceData(blackResponseList);
        }
    }

    public void removeItem(int position) {
        // Decrements and clamps at zero: a count of 3 becomes 2, while 0 would go to -1 and is
        // reset to 0.
        if (--blackCount < 0)
            blackCount = 0;
        blackCountTv.setText(blackCount+"人");

        adapter.remove(position);
    }
}
