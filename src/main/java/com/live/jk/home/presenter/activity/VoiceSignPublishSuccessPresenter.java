/*
 * Presenter for VoiceSignPublishSuccessActivity. It sends server requests through the ApiFactory
 * singleton and passes each result back to the activity held in the inherited view field.
 * checkCreateRoomPermission shows the activity's loading indicator for the length of the request,
 * then hands the response over, shows a toast, or opens a dialog. getRoomList forwards pages of
 * rooms only for the recommend label resource. leeaveRoome clears local streaming and room state
 * once the server confirms the leave. refresh and loadMore do nothing.
 */
package com.live.jk.home.presenter.activity;

import android.view.Gravity;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.home.contract.activity.VoiceSignPublishSuccessContract;
import com.live.jk.home.views.activity.VoiceSignPublishSuccessActivity;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.zego.ZGManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CheckCreateResponse;
import com.live.jk.net.response.HomeRoomResponse;
import com.live.jk.widget.NoPermissonDialog;
import com.live.ngjk.R;

import java.util.List;

import unnamed.BasePresenter;
import unnamed.EventBusHelper;
import unnamed.EventMessage;
import unnamed.ToastUtils;

public class VoiceSignPublishSuccessPresenter extends BasePresenter<VoiceSignPublishSuccessActivity> implements VoiceSignPublishSuccessContract.Presenter {

    public VoiceSignPublishSuccessPresenter(VoiceSignPublishSuccessActivity view) {
        super(view);
    }

    @Override
    public void refresh() {

    }

    @Override
    public void loadMore() {

    }

    @Override
    public void checkCreateRoomPermission() {
        // Every override calls super first so the base observer's own handling still runs; start
        // shows the loading indicator and completed hides it.
        ApiFactory.getInstance().checkCreateRoom(new BaseEntityObserver<CheckCreateResponse>() {
            @Override
            public void start() {
                super.start();
                view.showLoading();
            }

            @Override
            public void success(CheckCreateResponse data) {
                // A successful response can still deny permission, in which case only the toast is
                // shown and the activity is not called.
                if (data.hasPermission()) {
                    view.hasCreateRoomPermission(data);
                } else {
                    ToastUtils.show("\u60a8\u76ee\u524d\u8fd8\u6ca1\u6709\u6743\u9650");
                }
            }

            @Override
            public void completed() {
                super.completed();
                view.dismissLoading();
            }

            // noPermission is a separate callback from success; the dialog is built on the
            // presenter's inherited context and centered on screen.
            @Override
            public void noPermission() {
                NoPermissonDialog dialog = new NoPermissonDialog(context);
                dialog.setPopupGravity(Gravity.CENTER);
                dialog.showPopupWindow();
            }
        });
    }

    @Override
    public void getRoomList(int page, String room_label) {
        ApiFactory.getInstance().getHomeIndexRoomList(page, room_label, new BaseEntityListObserver<HomeRoomResponse>() {
            @Override
            public void success(List<HomeRoomResponse> homeRoomResponses, boolean isHasMoreData) {
                String s = page + "=page";
                // Page 1 counts as a refresh and any later page as a load-more. Labels other than
                // the recommend id are dropped, e.g. page 2 with the recommend id reaches
                // finishLoadMore with the server's has-more flag.
                if (page == 1) {
                    if (room_label.equals(view.getResources().getString(R.string.room_lable_recommend_id))) {
                        ((VoiceSignPublishSuccessActivity) view).finishRefresh(homeRoomResponses);
                    }
                } else {
                    if (room_label.equals(view.getResources().getString(R.string.room_lable_recommend_id))) {
                        ((VoiceSignPublishSuccessActivity) view).finishLoadMore(homeRoomResponses, isHasMoreData);
                    }
                }
            }
            @Override
            public void error() {
                // Any failure, whatever page was asked for, ends as a refresh with a null list.
                super.error();
                ((VoiceSignPublishSuccessActivity) view).finishRefresh(null);
            }

            @Override
            public void start() {
                super.start();
            }
        });
    }

    @Override
    public void leeaveRoome(String roomID) {
        ApiFactory.getInstance().leaveRoom(roomID, new BaseObserver() {
            @Override
            public void start() {
                super.start();
                view.showLoading();
            }

            @Override
            public void success() {
                // Local teardown runs only after the server accepts the leave: stop publishing,
                // log out of the room, clear the minimized flag and reset the room id, then post
                // event 11114 before telling the activity.
                ZGManager.getInstance().getZegoLiveRoom().stopPublishing();
                ZGManager.getInstance().loginOutRoom();
                RoomBaseNew.getInstance().setMinimize(false);
                RoomBaseNew.getInstance().setRoomId();
                EventBusHelper.post(new EventMessage(11114));
                view.leaveRoomSuccess();
            }

            @Override
            public void completed() {
                super.completed();
                view.dismissLoading();
            }
        });
    }
}
