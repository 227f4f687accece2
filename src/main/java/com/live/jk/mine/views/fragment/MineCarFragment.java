/*
 * Lists the entries of UserCarBean in a three-column grid, marks the one named carName and lets
 * the user switch or cancel it. init wires the adapter, grid and refresh listeners, and shows the
 * cancel button only when carSvga is non-empty. Refresh and load-more call
 * MineCarPresenter.loadCars, whose result reaches showCars; showCars pre-selects the entry named
 * carName and records its id. Taps become bus events 2224 or 2223. The cancel button sends
 * selectedCarId to useGoods with "car" and "cancel", and hideCloseButton also clears the
 * highlight.
 */
package com.live.jk.mine.views.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.home.views.ui.GridAddHeadItemDecoration;
import com.live.jk.mine.entity.UserCarBean;
import com.live.ngjk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseMvpFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.CarAdapter;
import unnamed.CarItemClickListener;
import unnamed.CarView;
import unnamed.DensityUtils2;
import unnamed.EventBusHelper;
import unnamed.EventMessage;
import unnamed.MineCarPresenter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class MineCarFragment extends BaseMvpFragment<MineCarPresenter> implements CarView, OnRefreshLoadMoreListener, OnItemClickListener {
    @BindView(R.id.car_freshLayout)
    public SmartRefreshLayout car_freshLayout;
    @BindView(R.id.buy_btn_closegoods)
    public ImageView buy_btn_closegoods;
    @BindView(R.id.mine_car_recycleview)
    public RecyclerView mine_car_recycleview;
    @BindView(R.id.no_data_layout)
    public RelativeLayout no_data_layout;
    /**
     * Both are fixed at construction; the no-argument constructor leaves them null, which hides
     * the cancel button and skips pre-selection.
     */
    public final String carName;
    public final String carSvga;
    /**
     * Set only by showCars when an entry's name equals carName; otherwise still null when
     * BuyCloseGoods sends it.
     */
    public String selectedCarId;
    public CarAdapter adapter;

    public MineCarFragment() {
        this(null, null);
    }

    public MineCarFragment(String carName, String carSvga) {
        this.carName = carName;
        this.carSvga = carSvga;
    }

    @Override

    public int setLayoutRes() {
        return R.layout.fragment_mine_car;
    }

    @Override
    public MineCarPresenter initPresenter() {
        return new MineCarPresenter(this);
    }

    @Override
    public void setPresenter(MineCarPresenter presenter) {

    }

    @Override
    public void init() {
        super.init();
        adapter = new CarAdapter(R.layout.dress_up_item);
        initLayoutManager();
        mine_car_recycleview.setAdapter(adapter);
        car_freshLayout.setOnRefreshLoadMoreListener(this);
        car_freshLayout.setOnRefreshListener((OnRefreshListener) this);
        adapter.setItemClickListener(new CarItemClickListener(this));
        adapter.setOnItemClickListener(this);
        // Example: a null or "" carSvga hides the button; any non-empty value shows it.
        if (!TextUtils.isEmpty(carSvga)) {
            buy_btn_closegoods.setVisibility(View.VISIBLE);
        } else {
            buy_btn_closegoods.setVisibility(View.GONE);
        }
        // The placeholder starts hidden until showCars knows whether the list is empty.
        no_data_layout.setVisibility(View.GONE);
    }

    public final void initLayoutManager() {
        GridLayoutManager gridLayoutManager=new GridLayoutManager(activity,3);
        mine_car_recycleview.setLayoutManager(gridLayoutManager);
        mine_car_recycleview.addItemDecoration(new GridAddHeadItemDecoration(3, DensityUtils2.dp2px(2f),true,3));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadCars();
        car_freshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadCars();
        car_freshLayout.finishRefresh();
    }

    /**
     * Entries with a non-empty svga always post 2224 with the entry. Without svga, position 0
     * posts 2223 with no data and any other position posts 2224 with the entry. Example: tapping
     * index 0 whose svga is empty sends 2223, while tapping index 2 with the same empty svga sends
     * 2224.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, final int position) {
        UserCarBean.ListBean data = (UserCarBean.ListBean) adapter.getData().get(position);
        if (!TextUtils.isEmpty(data.getSvga())) {
            EventMessage<UserCarBean.ListBean> message = new EventMessage<>(2224);
            message.setData(data);
            EventBusHelper.post(message);
        } else {
            if (position == 0) {
                EventMessage<UserCarBean.ListBean> message = new EventMessage<>(2223);
                EventBusHelper.post(message);
            } else {
                EventMessage<UserCarBean.ListBean> message = new EventMessage<>(2224);
                message.setData(data);
                EventBusHelper.post(message);
            }
        }
    }

    /**
     * carBeans and its list must be non-null. The grid is made visible, the entries are copied
     * into a new list and handed to the adapter, and an empty list shows the placeholder.
     */
    public void showCars(UserCarBean carBeans) {
        List<UserCarBean.ListBean> datas = new ArrayList<>();
        List<UserCarBean.ListBean> cars = carBeans.getList();
        mine_car_recycleview.setVisibility(View.VISIBLE);
        if (cars.size() > 0) {
            no_data_layout.setVisibility(View.GONE);
            datas.addAll(cars);
        } else {
            no_data_layout.setVisibility(View.VISIBLE);
        }
        adapter.setList(datas);
        if (!TextUtils.isEmpty(carName)) {
            // Scans every entry without breaking, so if several names equal carName the last one
            // becomes selected and supplies selectedCarId; each entry's name must be non-null for
            // equals. Example: carName "A" matching indices 1 and 4 ends with position 4 selected.
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).getName().equals(carName)) {
                    selectedCarId = String.valueOf(datas.get(i).getId());
                    adapter.setSelectedPosition(i);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    public void showCloseButton() {
        buy_btn_closegoods.setVisibility(View.VISIBLE);
    }

    /**
     * Besides hiding the button, this clears the highlight with -1, redraws the grid and posts
     * 2223 without data, the same event as tapping a first cell that has no svga.
     */
    public void hideCloseButton() {
        buy_btn_closegoods.setVisibility(View.GONE);
        adapter.setSelectedPosition(-1);
        adapter.notifyDataSetChanged();
        EventMessage<UserCarBean.ListBean> message = new EventMessage<>(2223);
        EventBusHelper.post(message);
    }

    @OnClick({R.id.buy_btn_closegoods})
    public void BuyCloseGoods() {
        // Sends selectedCarId, which is null if showCars never matched carName.
        presenter.useGoods(selectedCarId, "car", "cancel");
    }
}
