/*
 * Shows a paged two-column grid of rooms for one fixed label id, and lets the user enter a room or
 * leave the screen. init builds the adapter over the list field, wires the refresh and load-more
 * callbacks, and asks the presenter for page 1. Results come back through finishRefresh and
 * finishLoadMore. The page field is shared state between onRefresh, onLoadMore and those
 * callbacks. Tapping a room either joins it at once or, when a different room is already joined,
 * asks for confirmation, has the presenter leave that room, and joins the stored mRoomId once
 * leaveRoomSuccess arrives.
 */
package com.live.jk.home.views.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.home.adapter.HomeChildAdapter;
import com.live.jk.home.contract.activity.VoiceSignPublishSuccessContract;
import com.live.jk.home.presenter.activity.VoiceSignPublishSuccessPresenter;
import com.live.jk.home.views.ui.GridAddHeadItemDecoration;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.response.CheckCreateResponse;
import com.live.jk.net.response.HomeRoomResponse;
import com.live.ngjk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ConfirmDialog;
import unnamed.DensityUtils2;
import unnamed.EventBusHelper;
import unnamed.EventMessage;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class VoiceSignPublishSuccessActivity extends BaseActivity<VoiceSignPublishSuccessPresenter> implements VoiceSignPublishSuccessContract.View, OnLoadMoreListener, OnRefreshListener, OnItemClickListener {

    @BindView(R.id.voice_success_recycle)
    public RecyclerView voice_success_recycle;
    @BindView(R.id.voice_success_fresh)
    public SmartRefreshLayout voice_success_fresh;
    public HomeChildAdapter adapter;
    /**
     * Handed to the adapter in init, so it is the adapter's starting data.
     */
    public List<HomeRoomResponse> list = new ArrayList<>();

    /**
     * One-based number of the last requested page: onRefresh sets it to 1, onLoadMore raises it
     * before asking, and a failed load lowers it again.
     */
    public int page = 1;
    /**
     * Room chosen in onItemClick, kept so that leaveRoomSuccess can join it after the previous
     * room has been left.
     */
    public String mRoomId;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_voice_sign_publish_success;
    }

    @Override
    public VoiceSignPublishSuccessPresenter initPresenter() {
        return new VoiceSignPublishSuccessPresenter(this);
    }

    @Override
    public void init() {
        super.init();
        adapter = new HomeChildAdapter(R.layout.rv_home_syjy_child, list);
        setTypeTwoLines();
        voice_success_recycle.setAdapter(adapter);
        voice_success_fresh.setOnLoadMoreListener((OnLoadMoreListener) this);
        voice_success_fresh.setOnRefreshListener((OnRefreshListener) this);
        adapter.setOnItemClickListener(this);
        // The first request uses page 1 and the same label id as refresh and load-more, so every
        // page comes from one list.
        presenter.getRoomList(page, getResources().getString(R.string.room_lable_recommend_id));

    }

    @OnClick(R.id.find_voice_success_back)
    public void VoiceSuccessBack() {
        finish();
    }

    @OnClick(R.id.voice_find_more_btn)
    public void OnClickFindMoreVoice() {
        // Notifies EventBus subscribers with this message code, then closes the screen; the other
        // button does the same with a different code.
        EventBusHelper.post(new EventMessage(111257));
        finish();
    }

    @OnClick(R.id.more_room_layout)
    public void OnClickMoreRoom() {
        EventBusHelper.post(new EventMessage(111256));
        finish();
    }

    @Override
    public void finishLoadMore(List<HomeRoomResponse> list, boolean isclear) {
        if (list == null) {
            // For example, if loading page 3 fails, page goes back to 2, so the next onLoadMore
            // asks for page 3 again.
            page--;
            voice_success_fresh.finishLoadMore(false);
        } else {
            // When isclear is true the footer is ready for another load; when false it shows that
            // no more data exists. The rows are appended in both cases.
            if (isclear) voice_success_fresh.finishLoadMore(true);
            else voice_success_fresh.finishLoadMoreWithNoMoreData();
            adapter.addData(list);
        }
        voice_success_fresh.finishLoadMore();
    }

    @Override
    public void finishRefresh(List<HomeRoomResponse> bannerResponses) {
        // A failed request on any page arrives here with a null list; after page 1 it is a
        // failed load-more.
        if (bannerResponses == null && page > 1) {
            finishLoadMore(null, false);
            return;
        }
        voice_success_fresh.finishRefresh();
        // A non-empty result replaces the whole grid and makes the refresh layout visible; an
        // empty result, or a null on page 1, clears the grid.
        if (bannerResponses != null && bannerResponses.size() > 0) {
            voice_success_fresh.setVisibility(View.VISIBLE);
            adapter.setList(bannerResponses);
        } else {
            adapter.setList(null);
        }
        voice_success_fresh.finishRefresh();
    }

    @Override
    public void hasCreateRoomPermission(CheckCreateResponse check) {
    }

    @Override
    public void leaveRoomSuccess() {
        // Reached only after the previous room has been left; it joins the room that was stored
        // when the item was tapped.
        RoomBaseNew.getInstance().joinRoom(mRoomId);
    }


    private void setTypeTwoLines() {
        // Two columns per row; the decoration sets the spacing between cells.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        voice_success_recycle.setLayoutManager(manager);
        voice_success_recycle.addItemDecoration(new GridAddHeadItemDecoration(2, DensityUtils2.dp2px(2f), true, 2));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page advances before the request; finishLoadMore moves it back when the load fails,
        // so the next call asks for the same page again.
        page++;
        presenter.getRoomList(page, getResources().getString(R.string.room_lable_recommend_id));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        presenter.getRoomList(page, getResources().getString(R.string.room_lable_recommend_id));
    }


    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        HomeRoomResponse info = (HomeRoomResponse) adapter.getItem(position);
        mRoomId = info.getRoom_id();
        String roomId = String.valueOf(info.getRoom_id());
        String roomIdOld = RoomBaseNew.getInstance().getRoomId();
        // An empty old id means no room is joined. The same id skips the prompt and goes straight
        // to joinRoom.
        if (!TextUtils.isEmpty(roomIdOld) && !roomId.equals(roomIdOld)) {
            ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.setContent(getResources().getString(R.string.restart_room_tips));
            dialog.setCallback(new ConfirmDialog.ClickCallback() {
                @Override
                public void confirm() {
                    // Only leaves the current room; joining happens later in leaveRoomSuccess,
                    // which reads mRoomId set above.
                    presenter.leeaveRoome(RoomBaseNew.getInstance().getRoomId());
                }
            });
            dialog.show();
        } else {
            RoomBaseNew.getInstance().joinRoom(roomId);
        }
    }

}
