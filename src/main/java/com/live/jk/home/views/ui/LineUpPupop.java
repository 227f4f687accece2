/*
 * Bottom popup that lists the seat queue for one room and pages through it with a
 * SmartRefreshLayout. Views are bound in onCreate, then initView sets up the list and calls
 * autoRefresh, which starts the first onRefresh. onRefresh resets page to 1 and replaces the
 * adapter's data, while onLoadMore advances page first and appends the next page. The shared page
 * counter is the state that links the two callbacks.
 */
package com.live.jk.home.views.ui;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.home.adapter.LineUpAdapter;
import com.live.jk.home.entity.UpSeatListBean;
import com.live.jk.net.ApiFactory;
import com.live.ngjk.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class LineUpPupop extends BottomPopupView implements OnRefreshListener, OnRefreshLoadMoreListener {
    @BindView(R.id.btn_cancel)
    public ImageView btnCancel;
    @BindView(R.id.rl_cancel_contain)
    public RelativeLayout rlCancelContain;
    @BindView(R.id.recylist)
    public RecyclerView recylist;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;
    public Context mCentext;
    public String mRoomId;
    /**
     * Last page requested: it starts at 1, is reset to 1 by onRefresh and is incremented by
     * onLoadMore before each request.
     */
    public int page=1;
    public LineUpAdapter adapter;
    public LineUpPupop(Context context, String roomId) {
        super(context);
        mCentext = context;
        mRoomId = roomId;
    }

    @Override
    public void onCreate() {
        // Binding must come before initView, because initView dereferences recylist and refresh.
        ButterKnife.bind(this, this);
        initView();
    }

    private void initView() {
        recylist.setLayoutManager(new LinearLayoutManager(mCentext));
        adapter = new LineUpAdapter(false);
        recylist.setAdapter(adapter);
        // A single listener serves both pull-to-refresh and load-more, routing them to onRefresh
        // and onLoadMore below.
        refresh.setOnRefreshLoadMoreListener((OnRefreshLoadMoreListener) this);
        refresh.autoRefresh();
    }

    private void initData() {

    }


    @Override
    public int getImplLayoutId() {
        return R.layout.line_up_pupop;
    }
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is advanced before the request, so right after a refresh (page 1) the first
        // load-more asks for page 2.
        page++;
        ApiFactory.getInstance().applayUpSeatList(mRoomId,page,new BaseEntityObserver<UpSeatListBean>(){
            @Override
            public void success(UpSeatListBean upSeatListBean) {
                // A null body ends the load-more as unsuccessful and adds nothing. Otherwise the
                // new items are appended after the ones already shown.
                if (upSeatListBean==null){
                    refresh.finishLoadMore(false);
                }else {
                    refresh.finishLoadMore(true);
                    adapter.addData(upSeatListBean.getList());
                }
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1 ;
        ApiFactory.getInstance().applayUpSeatList(mRoomId,page,new BaseEntityObserver<UpSeatListBean>(){
            @Override
            public void success(UpSeatListBean upSeatListBean) {
                refresh.finishRefresh(true);
                // setNewInstance replaces the whole list, discarding any pages loaded earlier.
                adapter.setNewInstance(upSeatListBean.getList());
            }
        });
    }
    @OnClick(R.id.btn_cancel)
    public void onViewClicked() {

    }
}
