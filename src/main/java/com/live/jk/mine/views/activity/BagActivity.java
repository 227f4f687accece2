/*
 * Shows the user's bag as a four-column grid under the user's avatar, together with a total count.
 * The presenter owns paging. refresh() is called on init and on swipe-to-refresh, and its result
 * returns through finishRefresh, which replaces the adapter data. loadMore() runs when the list is
 * scrolled to its end, and its result returns through finishLoadMore, which appends. showGiftCount
 * shows the total reported by the list response, not the number of loaded items.
 */
package com.live.jk.mine.views.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.net.response.BaseEntityListResponse;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.response.BagResponse;
import com.live.ngjk.R;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.BagView;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.BagPresenter;
import unnamed.ImageLoader;
import unnamed.BagAdapter;
import unnamed.DensityUtils2;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class BagActivity
        extends BaseActivity<BagPresenter>
        implements BagView, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.content)
    public DefaultTitleLayout defaultTitleLayout;

    @BindView(R.id.srl_bag)
    public SwipeRefreshLayout refreshLayout;

    @BindView(R.id.rv_bag)
    public RecyclerView recyclerView;

    @BindView(R.id.gift_num)
    public TextView tvGiftNum;

    public String avatarUrl;

    @BindView(R.id.iv_avatar_mine)
    public RoundedImageView ivAvatar;

    public List<BagResponse> bagList = new ArrayList<>();
    public BagAdapter adapter;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_bag;
    }

    @Override
    public BagPresenter initPresenter() {
        return new BagPresenter(this);
    }

    @Override
    public void init() {
        super.init();

        // Span count 4 must match the 4 passed to the spacing decoration, which adds 10 dp gaps
        // including the outer edges.
        recyclerView.setLayoutManager(new GridLayoutManager(this,4));
        //int spanCount, int space, boolean includeEdge
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtils2.dp2px(10.0F),true));
        adapter = new BagAdapter(bagList);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                // Loads the next page once scrolling stops and the list cannot move further down;
                // the isRefreshing check keeps a page append from overlapping a full refresh.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !rv.canScrollVertically(1)
                        && !refreshLayout.isRefreshing()) {
                    presenter.loadMore();
                }
            }
        });
        defaultTitleLayout.setLeftImg(R.drawable.back_white);
        // The avatar comes from the user cached in UserManager, not from the bag data.
        avatarUrl = UserManager.getInstance().getAvatar();
        ImageLoader.loadImage(this, ivAvatar, avatarUrl);
        presenter.refresh();
        setupRefreshLayout();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.refresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadMore();
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    public final void setupRefreshLayout() {
        // This lambda drives refresh from the SwipeRefreshLayout, and finishRefresh turns its
        // spinner off.
        refreshLayout.setColorSchemeResources(R.color.color_ee8c9a);
        refreshLayout.setOnRefreshListener(() -> presenter.refresh());
    }

    public void finishRefresh(List<BagResponse> roomFamilyStarInfoResponseList) {
        // The spinner stops even when the list is null, so a failed refresh leaves the current
        // items on screen.
        refreshLayout.setRefreshing(false);
        if (roomFamilyStarInfoResponseList != null) {
            adapter.replaceData(roomFamilyStarInfoResponseList);
        }
    }

    public void finishLoadMore(List<BagResponse> roomFamilyStarInfoResponseList, boolean b) {
        // A null list appends nothing and leaves the grid as it was.
        if (roomFamilyStarInfoResponseList != null) {
            adapter.addData(roomFamilyStarInfoResponseList);
        }
    }

    public void showGiftCount(BaseEntityListResponse response) {
      // Concatenating with an empty string turns the total into text before setText.
      tvGiftNum.setText(response.getTotal()+"");
    }
}
