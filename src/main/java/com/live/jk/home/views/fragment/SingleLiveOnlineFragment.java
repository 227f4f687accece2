/*
 * Pages through the online users of the current room, using RoomBaseNew's room id, and shows them
 * in a list inside a SmartRefreshLayout. onCreateView inflates the layout and requests page 1.
 * Pull-to-refresh resets to page 1 and replaces the list, and load-more requests the next page and
 * appends it. Tapping a row hands its OnlineBean to the listener set through setOnUserCardListenr,
 * if one has been set.
 */
package com.live.jk.home.views.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.home.adapter.SingleLiveOnlineAdapter;
import com.live.jk.home.entity.OnlineBean;
import com.live.jk.home.presenter.fragment.SingleLivePresenter;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.ngjk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseMvpFragment;
import org.greenrobot.eventbus.EventBus;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.PersonDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SingleLiveOnlineFragment extends BaseMvpFragment<SingleLivePresenter> implements OnLoadMoreListener, OnRefreshListener {

    public SingleLiveOnlineAdapter mAdapter;
    public ImageView imgBg;
    public EnterRoomResponse enterRoomResponse;
    public RecyclerView onlineList;
    /**
     * Number of the last requested page. It starts at 1, onLoadMore increments it and onRefresh
     * resets it.
     */
    public int page = 1;
    public SmartRefreshLayout refreshLayout;
    public String roomType;
    /**
     * May be null, in which case row taps are ignored.
     */
    public OnUserCardListenr listenr;
    public PersonDialog userInfodialog;

    public void setData(EnterRoomResponse enterRoomResponse) {
        this.enterRoomResponse = enterRoomResponse;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers with EventBus only when the base class's isRegisterEventBus returns true.
        if (isRegisterEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the same layout id that setLayoutRes returns and finds the views directly,
        // without ButterKnife.
        View view = inflater.inflate(R.layout.single_live_online_framgment, container, false);
        onlineList = view.findViewById(R.id.online_list);
        refreshLayout = view.findViewById(R.id.refresh);
        onlineList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created before getOnlineList, because the success callback writes into
        // mAdapter.
        mAdapter = new SingleLiveOnlineAdapter(new ArrayList<>());
        getOnlineList();
        imgBg = view.findViewById(R.id.img_bg);
        onlineList.setAdapter(mAdapter);
        // This fragment handles both refresh and load-more for the layout.
        refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // getItem returns the OnlineBean bound at the tapped position.
                OnlineBean onlineBean = (OnlineBean) adapter.getItem(position);
                if (listenr != null) {
                    listenr.setDialog(onlineBean);
                }
            }
        });
        return view;
    }

    /**
     * Uses the current page, which is 1 at creation, and replaces the adapter data without
     * finishing any refresh state.
     */
    private void getOnlineList() {
        ApiFactory.getInstance().getOnline(RoomBaseNew.getInstance().getRoomId(), page, new BaseEntityListObserver<OnlineBean>() {
            @Override
            public void success(List<OnlineBean> list, boolean hasMoreData) {
                mAdapter.setNewInstance(list);
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page advances before the request is sent. For example, after the first page loads,
        // the first load-more asks for page 2 and the next asks for page 3.
        page = page + 1;
        ApiFactory.getInstance().getOnline(RoomBaseNew.getInstance().getRoomId(), page, new BaseEntityListObserver<OnlineBean>() {
            @Override
            public void success(List<OnlineBean> list, boolean hasMoreData) {
                // A null list ends load-more as failed and appends nothing. Otherwise hasMoreData
                // decides between a normal finish and the no-more-data state.
                if (list == null) {
                    refreshLayout.finishLoadMore(false);
                } else {
                    if (hasMoreData) {
                        refreshLayout.finishLoadMore(true);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    // The final page is still appended when the no-more-data state is set.
                    mAdapter.addData(list);
                }
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // After this reset, the next load-more asks for page 2.
        page = 1;
        ApiFactory.getInstance().getOnline(RoomBaseNew.getInstance().getRoomId(), page, new BaseEntityListObserver<OnlineBean>() {
            @Override
            public void success(List<OnlineBean> list, boolean hasMoreData) {
                // The list is replaced, and the spinner is stopped only in this success callback.
                mAdapter.setNewInstance(list);
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public int setLayoutRes() {
        return R.layout.single_live_online_framgment;
    }

    @Override
    public SingleLivePresenter initPresenter() {
        return new SingleLivePresenter(this);
    }

    public void setOnUserCardListenr(OnUserCardListenr onUserCardListenr) {
        this.listenr = onUserCardListenr;
    }

    /**
     * Callback that receives the OnlineBean of a tapped row in the online list.
     */
    public interface OnUserCardListenr {
        void setDialog(OnlineBean onlineBean);
    }
}
