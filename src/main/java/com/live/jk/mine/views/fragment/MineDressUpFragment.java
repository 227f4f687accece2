/*
 * Lists the entries of UserHeadWearBean in a three-column grid, marks the one matching headwearId
 * and lets the user switch or cancel it. init wires the adapter, grid and refresh listeners, and
 * shows the cancel button when headwearId parses to a positive number. Refresh and load-more call
 * ApplyPresenter.loadHeadwears; the result reaches showHeadwears, which selects the matching entry
 * and stores that entry's own id in selectedId. Taps post bus events 2222 or 2221. The cancel
 * button passes selectedId to useGoods with "headwear" and "cancel".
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
import com.live.jk.mine.entity.UserHeadWearBean;
import com.live.ngjk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApplyPresenter;
import unnamed.BaseMvpFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.DensityUtils2;
import unnamed.DressUpItemClickListener;
import unnamed.EventBusHelper;
import unnamed.EventMessage;
import unnamed.HeadwearAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.PagedDataView;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class MineDressUpFragment extends BaseMvpFragment<ApplyPresenter> implements PagedDataView, OnRefreshLoadMoreListener, OnItemClickListener {
    @BindView(R.id.dress_up_freshLayout)
    public SmartRefreshLayout dress_up_freshLayout;
    @BindView(R.id.buy_btn_closegoods)
    public ImageView buy_btn_closegoods;
    @BindView(R.id.no_data_layout)
    public RelativeLayout no_data_layout;
    @BindView(R.id.mine_dress_up_recycleview)
    public RecyclerView mine_dress_up_recycleview;
    /**
     * Compared against each entry's getHeadwear_id, not its getId. When non-empty it must be
     * numeric, since init and showHeadwears parse it with Integer.parseInt.
     */
    public String headwearId;
    /**
     * The matched entry's own id, distinct from headwearId; null until showHeadwears finds a
     * match.
     */
    public String selectedId;
    public HeadwearAdapter adapter;

    public MineDressUpFragment() {
    }

    public MineDressUpFragment(String headwearId, String headwearSvga) {
        this.headwearId = headwearId;
    }

    @Override
    public void init() {
        super.init();
        adapter = new HeadwearAdapter(R.layout.dress_up_item);
        initLayoutManager();
        mine_dress_up_recycleview.setAdapter(adapter);
        dress_up_freshLayout.setOnRefreshLoadMoreListener(this);
        dress_up_freshLayout.setOnRefreshListener((OnRefreshListener) this);
        adapter.setItemClickListener(new DressUpItemClickListener(this));
        adapter.setOnItemClickListener(this);
        // There is no else branch, so the button is never hidden here. Example: "0" or "" leaves
        // the button as laid out, "12" shows it, and a non-numeric value throws
        // NumberFormatException.
        if (!TextUtils.isEmpty(headwearId) && Integer.parseInt(headwearId) > 0) {
            buy_btn_closegoods.setVisibility(View.VISIBLE);
        }
        no_data_layout.setVisibility(View.GONE);
    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_mine_dress_up;
    }

    @Override
    public ApplyPresenter initPresenter() {
        return new ApplyPresenter(this);
    }

    public final void initLayoutManager() {
        GridLayoutManager gridLayoutManager=new GridLayoutManager(activity,3);
        mine_dress_up_recycleview.setLayoutManager(gridLayoutManager);
        mine_dress_up_recycleview.addItemDecoration(new GridAddHeadItemDecoration(3, DensityUtils2.dp2px(2f),true,3));

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadHeadwears();
        dress_up_freshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadHeadwears();
        dress_up_freshLayout.finishRefresh();
    }

    /**
     * With a non-empty svga, a tap posts 2222 with the entry. Without one, index 0 posts 2221 with
     * no data and every other index posts 2222 with the entry.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, final int position) {
        UserHeadWearBean.ListBean data = (UserHeadWearBean.ListBean) adapter.getData().get(position);
        if (!TextUtils.isEmpty(data.getSvga())) {
            EventMessage<UserHeadWearBean.ListBean> message = new EventMessage<>(2222);
            message.setData(data);
            EventBusHelper.post(message);
        }else{
            if(position == 0){
                EventMessage<UserHeadWearBean.ListBean> message = new EventMessage<>(2221);
                EventBusHelper.post(message);
            }else{
                EventMessage<UserHeadWearBean.ListBean> message = new EventMessage<>(2222);
                message.setData(data);
                EventBusHelper.post(message);
            }

        }
    }

    public void showHeadwears(UserHeadWearBean headwears) {
        List<UserHeadWearBean.ListBean> datas = new ArrayList<>();
        List<UserHeadWearBean.ListBean> arrs = headwears.getList();
        mine_dress_up_recycleview.setVisibility(View.VISIBLE);
        // The placeholder is hidden first and shown again only for an empty list, so an earlier
        // empty result does not leave it up.
        no_data_layout.setVisibility(View.GONE);
        if (arrs.size() > 0) {
            datas.addAll(arrs);
        } else {
            no_data_layout.setVisibility(View.VISIBLE);
        }
        adapter.setList(datas);
        //初始化点击选中某个装扮
        if (!TextUtils.isEmpty(headwearId) && Integer.parseInt(headwearId) > 0) {
            // Checks every entry without breaking; with duplicate headwear ids, the last match
            // wins both the highlight and selectedId. Example: headwearId "12" with matching
            // entries at index 0 and 3 ends with index 3 selected.
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).getHeadwear_id() == Integer.parseInt(headwearId)) {
                    selectedId = String.valueOf(datas.get(i).getId());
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
     * Hides the cancel button, clears the highlight with -1 and redraws, then posts 2221 with no
     * data, matching a tap on a first entry that has no svga.
     */
    public void hideCloseButton() {
          buy_btn_closegoods.setVisibility(View.GONE);
          adapter.setSelectedPosition(-1);
          adapter.notifyDataSetChanged();
        EventMessage<UserHeadWearBean.ListBean> message = new EventMessage<>(2221);
        EventBusHelper.post(message);
    }

    @OnClick({R.id.buy_btn_closegoods})
    public void BuyCloseGoods() {
        // selectedId is null here unless showHeadwears found headwearId among the entries.
        presenter.useGoods(selectedId, "headwear","cancel");
    }
}
