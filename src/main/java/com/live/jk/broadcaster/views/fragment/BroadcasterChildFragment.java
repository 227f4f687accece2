/*
 * Shows a paged list of broadcasters for one EBroadcasterType. Refresh loads page 1 and replaces
 * the rows, while load-more requests the next page and appends, and a failed load-more steps the
 * page back. Tapping a row opens that user's profile. For a titled instance, a one-time popup
 * (rlContent) can appear when paging ends on page 2. Its enter button either asks to leave the
 * current room or joins roomId. Type and title travel in the arguments, so a re-created instance
 * restores them in onCreate.
 */
package com.live.jk.broadcaster.views.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.broadcaster.entity.EBroadcasterType;
import com.live.jk.broadcaster.entity.RecommedBean;
import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.response.BroadcasterResponse;
import com.live.ngjk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.BaseMvpFragment;
import unnamed.BroadcasterChildPresenter;
import unnamed.BroadcasterChildView;
import unnamed.BroadcasterListAdapter;
import unnamed.CommonDialog;
import unnamed.LeaveRoomConfirm;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import unnamed.PartyState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class BroadcasterChildFragment extends BaseMvpFragment<BroadcasterChildPresenter> implements BroadcasterChildView,
        OnRefreshListener, OnLoadMoreListener, OnItemClickListener {
    @BindView(R.id.srl_broadcaster_child)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_broadcaster_child)
    public RecyclerView recyclerView;
    @BindView(R.id.rl_content)
    public RelativeLayout rlContent;

    public BroadcasterListAdapter broadcasterAdapter;
    /**
     * The adapter displays this list, and onItemClick reads it by position.
     */
    public List<BroadcasterResponse> broadcasterList = new ArrayList<>();

    public EBroadcasterType type;
    /**
     * The last page requested. Refresh resets it to 1, and load-more moves it forward.
     */
    public int pageIndex;
    /**
     * Null until updateRoomId runs. It is read by the enter button when no room is active.
     */
    public String roomId;

    public String title;

    /**
     * Lets helper classes read roomId without a field reference.
     */
    public static String getRoomId(BroadcasterChildFragment fragment) {
        return fragment.roomId;
    }

    /**
     * With no title in the bundle, onCreate reads title as null, so this instance can never show
     * the end-of-list popup.
     */
    public BroadcasterChildFragment(EBroadcasterType type) {
        this.type = type;
        Bundle arguments = new Bundle();
        arguments.putSerializable("type", this.type);
        setArguments(arguments);
    }

    public BroadcasterChildFragment(EBroadcasterType type, String title) {
        this.type = type;
        this.title = title;
        Bundle arguments = new Bundle();
        arguments.putSerializable("type", this.type);
        arguments.putString("title", this.title);
        setArguments(arguments);
    }

    /**
     * For the fragment manager, which re-creates this fragment after a configuration change or
     * process death; onCreate reads the values back from the arguments.
     */
    public BroadcasterChildFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if no arguments were set. The fragment manager restores them on
        // re-creation, so this also covers the no-argument constructor.
        type = (EBroadcasterType) requireArguments().getSerializable("type");
        title = requireArguments().getString("title");
    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_broadcaster_child;
    }

    @Override
    public BroadcasterChildPresenter initPresenter() {
        return new BroadcasterChildPresenter(this);
    }

    @Override
    public void init() {
        super.init();
        // The presenter needs the type before autoRefresh below triggers the first request.
        presenter.setType(type);
        refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        broadcasterAdapter = new BroadcasterListAdapter(broadcasterList);
        broadcasterAdapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(broadcasterAdapter);
        // Starts the refresh animation and fires onRefresh, which loads page 1.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        presenter.refresh(pageIndex);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: after a refresh loads page 1, the first load-more requests page 2.
        pageIndex = pageIndex + 1;
        presenter.loadMore(pageIndex);
    }

    /**
     * A null list means failure: the refresh ends as failed and the old rows stay. On success,
     * every row is replaced.
     */
    public void finishRefresh(List<BroadcasterResponse> responses) {
        if (null == responses) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishRefresh(true);
            broadcasterAdapter.replaceData(responses);
        }
    }

    public void finishLoadMore(List<BroadcasterResponse> responses, boolean hasMore) {
        if (null == responses) {
            refreshLayout.finishLoadMore(false);
            // Rolls back the page, so a retry asks for the same page. Example: if page 3 fails,
            // pageIndex returns to 2 and the next load-more requests 3 again.
            pageIndex = pageIndex - 1;
        } else {
            if (hasMore) {
                refreshLayout.finishLoadMore(true);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
                // The popup shows only for a titled instance, only once per process (the static
                // flag is shared by all instances), and only when a non-empty page 2 is the last
                // one. Example: a refresh loads page 1, then page 2 returns 5 items with hasMore
                // false, and the popup appears.
                if (!TextUtils.isEmpty(title) && !PartyState.tipShown && pageIndex == 2 && responses.size() > 0) {
                    PartyState.tipShown = true;
                    rlContent.setVisibility(View.VISIBLE);
                }

            }
            // Rows are appended whether or not more pages remain.
            broadcasterAdapter.addData(responses);
        }
    }

    public void updateRoomId(RecommedBean bean) {
        roomId = bean.getRoom_id();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {//进入个人空间
        startActivity(new Intent(activity, PersonalActivity.class).putExtra("0x001",
                broadcasterList.get(position).getUser_id()));
    }

    @OnClick({R.id.iv_close, R.id.iv_into})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                if (rlContent.getVisibility() == View.VISIBLE) {
                    rlContent.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_into:
                if (RoomBaseNew.getInstance().getRoomId() != null) {
                    CommonDialog dialog = new CommonDialog(getContext());
                    dialog.setContentText("是否退出当前房间?");
                    dialog.setCallback(new LeaveRoomConfirm(this));
                    dialog.show();
                } else {
                    RoomBaseNew.getInstance().joinRoom(roomId);
                }
                if (rlContent.getVisibility() == View.VISIBLE) {
                    rlContent.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }


}
