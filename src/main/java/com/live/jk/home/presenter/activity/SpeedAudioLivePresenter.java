/*
 * Drives the voice live room screen. It enters a room with or without a key, leaves, reconnects,
 * reports a user, toggles collection and loads the user's info. It also fetches unread-clearing
 * data and the room's message log. Each method makes one ApiFactory call and forwards the result
 * to a SpeedAudioLiveActivity callback. Both enterRoom overloads show loading from start to
 * completed and pass the observer's roomLock hook on to view.roomLock, so the view hears about
 * that case separately from success. On start it loads the user's info.
 */
package com.live.jk.home.presenter.activity;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.home.contract.activity.SpeedAudioLiveContract;
import com.live.jk.home.entity.ClearSystemUnreadBean;
import com.live.jk.home.entity.LiveRoomMsgLogBean;
import com.live.jk.home.views.activity.SpeedAudioLiveActivity;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.UserInfoResponse;

import unnamed.BasePresenter;

public class SpeedAudioLivePresenter extends BasePresenter<SpeedAudioLiveActivity> implements SpeedAudioLiveContract.Presenter {

    public SpeedAudioLivePresenter(SpeedAudioLiveActivity view) {
        super(view);
    }

    @Override
    public void start() {
        super.start();
        // The current user's info is requested on every start, with loading shown during the
        // fetch.
        getUserInfo();
    }

    @Override
    public void enterRoom(String roomId) {
        ApiFactory.getInstance().enterRoom(roomId, new BaseEntityObserver<EnterRoomResponse>() {
            @Override
            public void start() {
                super.start();
                view.showLoading();
            }

            @Override
            public void success(EnterRoomResponse data) {
                view.enterRoomSuccess(data);
            }

            // roomLock is a separate observer hook from success, and it carries no data to the
            // view.
            @Override
            public void roomLock() {
                view.roomLock();
            }

            @Override
            public void completed() {
                super.completed();
                view.dismissLoading();
            }
        });
    }

    /**
     * Same flow as the one-argument overload, but roomKey is sent with the room id, and roomLock
     * is still forwarded if the server reports it again.
     */
    @Override
    public void enterRoom(String roomId, String roomKey) {
        ApiFactory.getInstance().enterRoom(roomId, roomKey, new BaseEntityObserver<EnterRoomResponse>() {
            @Override
            public void start() {
                super.start();
                view.showLoading();
            }

            @Override
            public void success(EnterRoomResponse data) {
                view.enterRoomSuccess(data);
            }

            @Override
            public void roomLock() {
                view.roomLock();
            }

            @Override
            public void completed() {
                super.completed();
                view.dismissLoading();
            }
        });
    }

    @Override
    public void report(String userId, String type, String value) {
        ApiFactory.getInstance().personalReport(userId, type, value, new BaseObserver() {
            @Override
            public void success() {
                view.reportSuccess();
            }
        });
    }

    @Override
    public void getUserInfo() {
        ApiFactory.getInstance().getUserInfo(new BaseEntityObserver<UserInfoResponse>() {
            @Override
            public void start() {
                super.start();
                view.showLoading();
            }

            @Override
            public void success(UserInfoResponse data) {
                view.getShareUserInfo(data);
            }

            @Override
            public void completed() {
                super.completed();
                view.dismissLoading();
            }
        });
    }

    @Override
    public void leaveRoom(String roomId) {
        // This leave has no loading indicator and no failure callback, unlike
        // SinglePlayerLiveVideoPresenter.leaveRoom. Only success reaches the view.
        ApiFactory.getInstance().leaveRoom(roomId, new BaseObserver() {
            @Override
            public void success() {
                view.leaveRoomSuccess();
            }
        });
    }

    @Override
    public void setCollectionRoom(boolean isCollect, String action, String type, String dataid) {
        // isCollect is not sent. It is echoed to collectionSuccess on success so the view can show
        // the new state.
        ApiFactory.getInstance().setCollectionRoom(action, type, dataid, new BaseObserver() {
            @Override
            public void success() {
                view.collectionSuccess(isCollect);
            }
        });
    }

    @Override
    public void reconnect(String room_id) {
        // Loading is shown before the call and cleared by hand in both success and onError, before
        // reconnectSuccess runs.
        view.showLoading();
        ApiFactory.getInstance().reconnect(room_id, new BaseEntityObserver<EnterRoomResponse>() {
            @Override
            public void success(EnterRoomResponse data) {
                view.dismissLoading();
                view.reconnectSuccess(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.dismissLoading();
            }
        });
    }

    @Override
    public void getClearSystemUnread() {
        // The three requests below pass their result to the view only on success and show no
        // loading.
        ApiFactory.getInstance().getClearSystemUnread(new BaseEntityObserver<ClearSystemUnreadBean>() {
            @Override
            public void success(ClearSystemUnreadBean data) {
                view.getClearSystemUnread(data);
            }
        });
    }

    @Override
    public void getClearUnread(String userid) {
        // Same response type as getClearSystemUnread, but scoped to one userid and delivered
        // through getClearUnread.
        ApiFactory.getInstance().getClearUnread(userid, new BaseEntityObserver<ClearSystemUnreadBean>() {
            @Override
            public void success(ClearSystemUnreadBean data) {
                view.getClearUnread(data);
            }
        });

    }

    @Override
    public void getLiveRoomMsgLog(String roomid) {
        // The message log for roomid is handed to the view unchanged.
        ApiFactory.getInstance().getLiveRoomMsgLog(roomid, new BaseEntityObserver<LiveRoomMsgLogBean>() {
            @Override
            public void success(LiveRoomMsgLogBean data) {
                view.getLiveRoomMsgLog(data);
            }
        });
    }
}
