/*
 * Shows one paged list of wallet detail entries for a single EWalletDetailType. init gives the
 * type to the presenter, wires pull-to-refresh and load-more to presenter.refresh and
 * presenter.loadMore, and starts an automatic refresh. Results come back through finishRefresh,
 * which replaces the list, and finishLoadMore, which appends to it; a null list means the request
 * failed.
 */
package com.live.jk.mine.views.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.live.jk.mine.entity.EWalletDetailType;
import com.live.jk.net.response.WalletDetailResponse;
import com.live.ngjk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseMvpFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.WalletDetailAdapter2;
import unnamed.WalletDetailContract;
import unnamed.WalletDetailPresenter;

public class WalletDetailChildFragment extends BaseMvpFragment<WalletDetailPresenter> implements WalletDetailContract, OnItemClickListener, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.srl_wallet_detail_child)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_wallet_detail_child)
    public RecyclerView recyclerView;
    /**
     * Backing list handed to the adapter; later changes go through the adapter's replaceData and
     * addData.
     */
    public List<WalletDetailResponse> walletDetails = new ArrayList<>();
    public WalletDetailAdapter2 adapter;
    public EWalletDetailType detailType;
    /**
     * The type is stored in the arguments bundle as well as the field, so a copy built through the
     * no-argument constructor gets it back in onCreate.
     */
    public WalletDetailChildFragment(EWalletDetailType detailType) {
        this.detailType=detailType;
        Bundle arguments = new Bundle();
        arguments.putSerializable("detailType", this.detailType);
        setArguments(arguments);
    }

    /**
     * For the fragment manager, which re-creates this fragment after a configuration change or
     * process death; onCreate reads the values back from the arguments.
     */
    public WalletDetailChildFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments are set, so the
        // no-argument constructor alone is not enough.
        detailType = (EWalletDetailType) requireArguments().getSerializable("detailType");
    }
    @Override
    public int setLayoutRes() {
        return R.layout.fragment_wallet_detail_child;
    }
    @Override
    public WalletDetailPresenter initPresenter() {
        return new WalletDetailPresenter(this);
    }
    @Override
    public void init() {
        super.init();
        presenter.setDetailType(detailType);
        refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter= new WalletDetailAdapter2(walletDetails);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        // autoRefresh shows the header and triggers onRefresh, so the first page loads without a
        // pull.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.refresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadMore();
    }

    public void finishRefresh(List<WalletDetailResponse> details) {
        if (details==null){
            // false marks the refresh as failed and keeps the current rows.
            refreshLayout.finishRefresh(false);
            return;
        }
        refreshLayout.finishRefresh(true);
        adapter.replaceData(details);
    }

    public void finishLoadMore(List<WalletDetailResponse> details, boolean hasMore) {
        if (details==null){
            refreshLayout.finishLoadMore(false);
            return;
        }
        if (hasMore) {
            refreshLayout.finishLoadMore(true);
        } else {
            // With no more data, the footer shows the end state and further load-more stops until
            // it is reset; the last page is still appended below.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        adapter.addData(details);
    }
}
