/*
 * Shows a room's avatar, name, online text and host avatar, along with two horizontal user lists
 * that the presenter fills: admins and the disable (black) list. setData only stores the values,
 * and init reads them, so setData must run before init. Tapping an entry in either list fetches
 * that user's info for the current room from RoomBaseNew and opens a PersonDialog with the stored
 * role. The two add icons ask the hosting RoomDetailActivity to switch to fragment 1 or 2. The
 * presenter callbacks showAdminList and showDisableList replace the contents of the matching
 * adapter.
 */
package com.live.jk.home.views.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.home.adapter.AdminPortaitAdapter;
import com.live.jk.home.contract.fragment.RoomDetailContract;
import com.live.jk.home.presenter.fragment.RoomDetailPresenter;
import com.live.jk.home.views.activity.RoomDetailActivity;
import com.live.jk.im.RoomRole;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.RoomUserInfoResponse;
import com.live.jk.net.response.SearchUserResponse;
import com.live.ngjk.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import unnamed.BaseMvpFragment;
import unnamed.PersonDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.TopActivityProvider;
import unnamed.ImageLoader;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class RoomDetailFragment extends BaseMvpFragment<RoomDetailPresenter> implements RoomDetailContract.View {

    @BindView(R.id.iv_room_avatar_room_detail)
    public ImageView ivRoomAvatar;
    @BindView(R.id.tv_room_name_room_detail)
    public TextView tvRoomName;
    @BindView(R.id.tv_room_online)
    public TextView tvRoomOnline;
    @BindView(R.id.iv_host_avatar)
    public RoundedImageView ivHostAvatar;
    @BindView(R.id.rv_manager_room_detail)
    public RecyclerView recyAdmin;

    @BindView(R.id.rv_black_room_detail)
    public RecyclerView recyBlack;

    public AdminPortaitAdapter mAdminAdapter;
    public AdminPortaitAdapter mBlackAdapter;

    /**
     * These six strings are read only in init, so if setData has not been called before init, the
     * views are given nulls.
     */
    public String roomName;
    public String roomOnline;
    public String roomAvatar;
    public String hostUserId;
    public String hostUserAvatar;
    public String hostUserName;
    /**
     * Passed unchanged into every PersonDialog opened from either list.
     */
    public RoomRole role;

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_room_detail;
    }

    @Override
    public RoomDetailPresenter initPresenter() {
        return new RoomDetailPresenter(this);
    }

    /**
     * Stores the values only and touches no views, so it is safe to call before the view exists.
     */
    public void setData(String name, String online, String avatar, String hostId, String hostAvatar, String hostName, RoomRole role) {
        this.roomName = name;
        this.roomOnline = online;
        this.roomAvatar = avatar;
        this.hostUserId = hostId;
        this.hostUserAvatar = hostAvatar;
        this.hostUserName = hostName;
        this.role = role;
    }

    @Override
    public void init() {
        super.init();
        String i = roomAvatar + "=roomAvatat";
        ImageLoader.loadAvatar(getActivity(), ivRoomAvatar, roomAvatar);
        tvRoomName.setText(roomName);
        tvRoomOnline.setText(roomOnline);
        ImageLoader.loadAvatar(activity, ivHostAvatar, hostUserAvatar);
        mAdminAdapter = new AdminPortaitAdapter(R.layout.layout_avater_item);
        mBlackAdapter = new AdminPortaitAdapter(R.layout.layout_avater_item);
        // Both lists scroll horizontally and show one avatar layout per user.
        recyAdmin.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyBlack.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyAdmin.setAdapter(mAdminAdapter);
        recyBlack.setAdapter(mBlackAdapter);
        // The adapters are created and attached before the request is issued, because
        // showAdminList and showDisableList call setNewData on them.
        getData();
        mBlackAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The cast relies on the data being the SearchUserResponse list last passed to
                // showDisableList.
                SearchUserResponse t = (SearchUserResponse) mBlackAdapter.getData().get(position);
                final String userId = t.getUser_id();
                // The room id is read at tap time, not stored when the fragment was created.
                ApiFactory.getInstance().getRoomUserInfo(RoomBaseNew.getInstance().getRoomId(), userId, new BaseEntityObserver<RoomUserInfoResponse>() {
                    @Override
                    public void start() {
                        super.start();
                        // The loading indicator is shown in start and hidden in completed, which
                        // wraps both success and failure.
                        showLoading();
                    }

                    @Override
                    public void success(RoomUserInfoResponse data) {
                        // The dialog is shown on whatever activity is on top, not necessarily this
                        // fragment's host.
                        new PersonDialog(TopActivityProvider.getTopActivity(), data, role, null, null, 0, "1", 0).show();
                    }

                    @Override
                    public void completed() {
                        super.completed();
                        dismissLoading();
                    }
                });
            }
        });

        mAdminAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // This handler is the same as the disable-list handler, except that it reads from
                // the admin adapter's data.
                SearchUserResponse t = (SearchUserResponse) mAdminAdapter.getData().get(position);
                final String userId = t.getUser_id();
                ApiFactory.getInstance().getRoomUserInfo(RoomBaseNew.getInstance().getRoomId(), userId, new BaseEntityObserver<RoomUserInfoResponse>() {
                    @Override
                    public void start() {
                        super.start();
                        showLoading();
                    }

                    @Override
                    public void success(RoomUserInfoResponse data) {
                        new PersonDialog(TopActivityProvider.getTopActivity(), data, role, null, null, 0, "1", 0).show();
                    }

                    @Override
                    public void completed() {
                        super.completed();
                        dismissLoading();
                    }
                });
            }
        });
    }

    @OnClick(R.id.iv_manager_add_room_detail)
    public void addAdmin() {
        // The host is cast to RoomDetailActivity, and the null check skips the switch when the
        // fragment is detached.
        RoomDetailActivity activity = (RoomDetailActivity) getActivity();
        if (activity != null) {
            activity.showFragment(1);
        }
    }

    /**
     * Both requests use the current room id and are skipped entirely if the presenter has not been
     * created.
     */
    public void getData() {
        if (presenter != null) {
            presenter.getAdminList(RoomBaseNew.getInstance().getRoomId());
            presenter.getDisableList(RoomBaseNew.getInstance().getRoomId());
        }
    }

    @Override
    public void showAdminList(List<SearchUserResponse> responses) {
        // Replaces the whole admin list rather than appending to it.
        mAdminAdapter.setNewData(responses);
    }

    @OnClick(R.id.iv_black_add_room_detail)
    public void addBlack() {
        RoomDetailActivity activity = (RoomDetailActivity) getActivity();
        if (activity != null) {
            activity.showFragment(2);
        }
    }

    @Override
    public void showDisableList(List<SearchUserResponse> responses) {
        mBlackAdapter.setNewData(responses);
    }
}
