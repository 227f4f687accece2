/*
 * Shows purchasable car items in a three-column grid, lets the user pick one and opens a purchase
 * dialog for it. After setLayoutRes and initPresenter, init wires the adapter, grid and refresh
 * listeners. Pull-to-refresh and load-more both call GoodsCarPresenter.loadGoods, and the result
 * comes back through showGoods. A tap stores the item in selectedGoods and posts it on the event
 * bus. The buy button then hands that same selectedGoods to BuyGoodsDialog.
 */
package com.live.jk.mine.views.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.home.entity.GoodGetGoodsBean;
import com.live.jk.home.views.ui.GridAddHeadItemDecoration;
import com.live.ngjk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityStack;
import unnamed.BaseMvpFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.BuyGoodsDialog;
import unnamed.DensityUtils2;
import unnamed.EventBusHelper;
import unnamed.EventMessage;
import unnamed.GoodsCarAdapter;
import unnamed.GoodsCarItemClickListener;
import unnamed.GoodsCarPresenter;
import unnamed.GoodsCarView;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 商品车
 * */
public class GoodsCarFragment  extends BaseMvpFragment<GoodsCarPresenter> implements GoodsCarView, OnRefreshLoadMoreListener, OnItemClickListener {

    @BindView(R.id.car_freshLayout)
    public SmartRefreshLayout car_freshLayout;
    @BindView(R.id.mine_car_recycleview)
    public RecyclerView mine_car_recycleview;
    @BindView(R.id.buy_btn_goods)
    public ImageView buy_btn_goods;
    @BindView(R.id.no_data_layout)
    public RelativeLayout no_data_layout;
    public GoodsCarAdapter adapter;
    /**
     * Last tapped item; stays null until onItemClick runs, and buyGoods passes it to the dialog as
     * is.
     */
    public GoodGetGoodsBean.DataBean selectedGoods;

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_goods_car;
    }

    @Override
    public GoodsCarPresenter initPresenter() {
        return new GoodsCarPresenter(this);
    }

    @Override
    public void init() {
        super.init();
        // The adapter must exist before initLayoutManager and setAdapter run, and before the
        // listeners below are attached to it.
        adapter = new GoodsCarAdapter(R.layout.goods_buy_item);
        initLayoutManager();
        mine_car_recycleview.setAdapter(adapter);
        car_freshLayout.setOnRefreshLoadMoreListener(this);
        // The cast picks the refresh-only setter, so the fragment is registered for both the
        // refresh and the load-more callbacks.
        car_freshLayout.setOnRefreshListener((OnRefreshListener) this);
        // Two click hooks: setItemClickListener takes a GoodsCarItemClickListener built around
        // this fragment, while setOnItemClickListener sends plain cell taps to onItemClick.
        adapter.setItemClickListener(new GoodsCarItemClickListener(this));
        adapter.setOnItemClickListener(this);
    }

    /**
     * Requires list and its data to be non-null. Items are copied into a fresh list before
     * setList, so the adapter does not hold the response's own list. Example: an empty data list
     * shows no_data_layout, hides the buy button and clears the grid.
     */
    public void showGoods(GoodGetGoodsBean list) {
        List<GoodGetGoodsBean.DataBean> datas = new ArrayList<>();
        List<GoodGetGoodsBean.DataBean> goods = list.getData();
        if (goods.size() > 0) {
            no_data_layout.setVisibility(View.GONE);
            buy_btn_goods.setVisibility(View.VISIBLE);
            datas.addAll(goods);
        } else {
            no_data_layout.setVisibility(View.VISIBLE);
            buy_btn_goods.setVisibility(View.GONE);
        }
        adapter.setList(datas);
    }

    public final void initLayoutManager() {
        GridLayoutManager gridLayoutManager=new GridLayoutManager(activity,3);
        mine_car_recycleview.setLayoutManager(gridLayoutManager);
        // The first 3 matches the span count above; the second argument is 2dp converted to
        // pixels.
        mine_car_recycleview.addItemDecoration(new GridAddHeadItemDecoration(3, DensityUtils2.dp2px(2f),true,3));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Load-more reloads the full list the same way refresh does, and the footer is closed
        // right after loadGoods returns.
        presenter.loadGoods();
        car_freshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadGoods();
        car_freshLayout.finishRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, final int position) {
        // The highlight is stored on this fragment's adapter, then the whole grid is redrawn so
        // the previous highlight clears.
        this.adapter.setSelectedPosition(position);
        this.adapter.notifyDataSetChanged();
        selectedGoods = (GoodGetGoodsBean.DataBean) adapter.getData().get(position);
        // Event code 3224 carries the chosen item to subscribers on the event bus.
        EventMessage<GoodGetGoodsBean.DataBean> message = new EventMessage<>(3224);
        message.setData(selectedGoods);
        EventBusHelper.post(message);
    }

    @OnClick({R.id.buy_btn_goods})
    public void buyGoods() {
        // The dialog is built on the topmost activity from ActivityStack; "car" and 0 are passed
        // straight through.
        BuyGoodsDialog dialog = new BuyGoodsDialog(ActivityStack.getTopActivity(), selectedGoods, "car",0);
        dialog.show();
    }
}
