/*
 * Lists the users currently online in a room, one page at a time, and asks the presenter to invite
 * a tapped user onto a seat. The room id and seat index come in as intent extras. The first load,
 * pull-to-refresh and load-more all share the page counter in `page`, and each calls getOnline
 * with the room id held by RoomBaseNew. When the presenter calls back getInviteUpChange, the
 * screen closes.
 */
package com.live.jk.home.views.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.home.adapter.OnLineAdapter;
import com.live.jk.home.contract.activity.InviteSeatUpContract;
import com.live.jk.home.entity.OnlineBean;
import com.live.jk.home.presenter.activity.InviteSeatUpPresenter;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.ApiFactory;
import com.live.ngjk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 功能：邀请上麦
 **/

public class InviteSeatUpActivity extends BaseActivity<InviteSeatUpPresenter> implements InviteSeatUpContract.View, OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.img_bg)
    public ImageView imgBg;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;
    @BindView(R.id.online_list)
    public RecyclerView onlineList;


    public OnLineAdapter mAdapter;


    /**
     * Page number passed to getOnline. It is reset to 1 on refresh and incremented before each
     * load-more request, so after two load-mores the next request asks for page 3.
     */
    public int page = 1;
    /**
     * Seat the tapped user is invited to, from the "seat_index" extra; 0 when the extra is absent.
     */
    public int index;
    public String room_id;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_invite_seat_up;
    }

    @Override
    public InviteSeatUpPresenter initPresenter() {
        return new InviteSeatUpPresenter(this);
    }

    @Override
    public void init() {
        super.init();
        room_id = getIntent().getStringExtra("room_id");
        index = getIntent().getIntExtra("seat_index", 0);
        refresh.setOnRefreshListener((OnRefreshListener) this);
        refresh.setOnLoadMoreListener((OnLoadMoreListener) this);
        onlineList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before getOnlineList runs, because that request's success
        // callback calls setNewInstance on mAdapter.
        mAdapter = new OnLineAdapter(new ArrayList<>());
        getOnlineList();

        onlineList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                OnlineBean onlineBean = (OnlineBean) adapter.getItem(position);
                String index1 = index + "=index";
                int userid = onlineBean.getUser_id();
                // No invite is sent when the "room_id" extra was missing or empty.
                if (TextUtils.isEmpty(String.valueOf(userid)) || TextUtils.isEmpty(room_id)) {
                    return;
                }
                // User id and seat index are sent as strings, e.g. seat 3 becomes "3".
                presenter.setInviteUp(String.valueOf(userid), room_id, String.valueOf(index));

            }
        });
    }

    private void getOnlineList() {
        ApiFactory.getInstance().getOnline(RoomBaseNew.getInstance().getRoomId(), page, new BaseEntityListObserver<OnlineBean>() {
            @Override
            public void success(List<OnlineBean> data, boolean hasMoreData) {
                // The first page replaces the adapter contents. No indicator is stopped here
                // because the refresh layout did not start this load.
                mAdapter.setNewInstance(data);
            }


        });
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request is made, so the request fetches the next page.
        page++;
        ApiFactory.getInstance().getOnline(RoomBaseNew.getInstance().getRoomId(), page, new BaseEntityListObserver<OnlineBean>() {

            @Override
            public void success(List<OnlineBean> data, boolean hasMoreData) {
                // Rows are appended whether or not the server reports more pages. The load-more
                // indicator is stopped either way.
                if (hasMoreData) {
                    mAdapter.addData(data);
                    refreshLayout.finishLoadMore();
                } else {
                    mAdapter.addData(data);
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh goes back to page 1 and replaces the list rather than appending to it.
        page = 1;
        ApiFactory.getInstance().getOnline(RoomBaseNew.getInstance().getRoomId(), page, new BaseEntityListObserver<OnlineBean>() {
            @Override
            public void success(List<OnlineBean> data, boolean hasMoreData) {
                mAdapter.setNewInstance(data);
                refreshLayout.finishRefresh();
            }
        });
    }


    @Override
    public void getInviteUpChange() {
        // Called once the invite has gone through; the screen closes.
        finish();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

}
