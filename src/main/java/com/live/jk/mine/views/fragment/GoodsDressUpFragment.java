/*
 * Shows purchasable headwear in a three-column grid, records the tapped item and offers it for
 * purchase, following the same flow as the car tab. init wires the adapter, grid and refresh
 * listeners. Refresh and load-more both call GoodsPresenter.loadGoods, and the response arrives
 * through showGoods, which toggles the empty placeholder and the buy button. A tap stores the item
 * in selectedGoods and posts it on the event bus with code 3222. The buy button passes
 * selectedGoods to BuyGoodsDialog with the type "headwear".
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
import unnamed.GoodsDressUpAdapter;
import unnamed.GoodsDressUpItemClickListener;
import unnamed.GoodsPresenter;
import unnamed.GoodsView;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 装扮
 * */
public class GoodsDressUpFragment extends BaseMvpFragment<GoodsPresenter> implements GoodsView, OnRefreshLoadMoreListener, OnItemClickListener {
    @BindView(R.id.dress_up_freshLayout)
    public SmartRefreshLayout dress_up_freshLayout;
    @BindView(R.id.mine_dress_up_recycleview)
    public RecyclerView mine_dress_up_recycleview;
    @BindView(R.id.no_data_layout)
    public RelativeLayout no_data_layout;
    @BindView(R.id.buy_btn_goods)
    public ImageView buy_btn_goods;
    public GoodsDressUpAdapter adapter;
    /**
     * Null until the first onItemClick; buyGoods forwards it unchanged.
     */
    public  GoodGetGoodsBean.DataBean selectedGoods;

    @Override
    public void init() {
        super.init();
        // Created first because initLayoutManager, setAdapter and the listener calls below all use
        // it.
        adapter = new GoodsDressUpAdapter(R.layout.goods_buy_item);
        initLayoutManager();
        mine_dress_up_recycleview.setAdapter(adapter);
        dress_up_freshLayout.setOnRefreshLoadMoreListener(this);
        // The cast chooses the refresh-only setter, so this fragment receives both the refresh and
        // the load-more callbacks.
        dress_up_freshLayout.setOnRefreshListener((OnRefreshListener) this);
        adapter.setItemClickListener(new GoodsDressUpItemClickListener(this));
        adapter.setOnItemClickListener(this);
    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_goods_dress_up;
    }

    @Override
    public GoodsPresenter initPresenter() {
        return new GoodsPresenter(this);
    }


    /**
     * goods and its data list must be non-null. Items are copied into a new list before setList.
     * Example: three items hide the placeholder, show the buy button and fill one grid row; zero
     * items show the placeholder, hide the button and empty the grid.
     */
    public void showGoods(GoodGetGoodsBean goods) {
        List<GoodGetGoodsBean.DataBean> datas = new ArrayList<>();
        List<GoodGetGoodsBean.DataBean> arrs = goods.getData();

        if (arrs.size() > 0) {
            no_data_layout.setVisibility(View.GONE);
            buy_btn_goods.setVisibility(View.VISIBLE);
            datas.addAll(arrs);
        } else {
            no_data_layout.setVisibility(View.VISIBLE);
            buy_btn_goods.setVisibility(View.GONE);
        }

        adapter.setList(datas);
    }

    public final void initLayoutManager() {
        GridLayoutManager gridLayoutManager=new GridLayoutManager(activity,3);
        mine_dress_up_recycleview.setLayoutManager(gridLayoutManager);
        // The first 3 matches the layout manager's span count; the second argument is 2dp in
        // pixels.
        mine_dress_up_recycleview.addItemDecoration(new GridAddHeadItemDecoration(3, DensityUtils2.dp2px(2f),true,3));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more does not page; it reloads the same list, and the footer is closed as soon as
        // loadGoods returns.
        presenter.loadGoods();
        dress_up_freshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadGoods();
        dress_up_freshLayout.finishRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Stores the selection in this fragment's adapter, then reads the tapped item from the
        // adapter passed to the callback and posts it with code 3222.
        this.adapter.setSelectedPosition(position);
        selectedGoods = (GoodGetGoodsBean.DataBean) adapter.getData().get(position);
        EventMessage<GoodGetGoodsBean.DataBean> message = new EventMessage<>(3222);
        message.setData(selectedGoods);
        EventBusHelper.post(message);
    }

    @OnClick({R.id.buy_btn_goods})
    public void buyGoods() {
        // The dialog uses the topmost activity as its context; "headwear" and 0 are passed
        // through.
        BuyGoodsDialog dialog = new BuyGoodsDialog(ActivityStack.getTopActivity(), selectedGoods, "headwear",0);
        dialog.show();
    }
}
