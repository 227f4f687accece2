/*
 * Drives the single-player live video room screen: it enters, leaves and reconnects to a room,
 * reports a user, toggles the room's collection state and loads the current user's info. Every
 * method issues one ApiFactory request and forwards its outcome to a SinglePlayerLiveVideoActivity
 * callback. enterRoom, getUserInfo and leaveRoom wrap their requests in showLoading and
 * dismissLoading from the observer hooks. reconnect manages loading by hand instead. Only
 * leaveRoom reports failure to the view.
 */
package com.live.jk.home.presenter.activity;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.home.contract.activity.SinglePlayerLiveVideoContract;
import com.live.jk.home.views.activity.SinglePlayerLiveVideoActivity;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.UserInfoResponse;

import unnamed.BasePresenter;

public class SinglePlayerLiveVideoPresenter extends BasePresenter<SinglePlayerLiveVideoActivity> implements SinglePlayerLiveVideoContract.Presenter {

    public SinglePlayerLiveVideoPresenter(SinglePlayerLiveVideoActivity view) {
        super(view);
    }

    @Override
    public void start() {
        super.start();
        // User info is fetched on every start and delivered through getShareUserInfo.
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

            @Override
            public void completed() {
                super.completed();
                view.dismissLoading();
            }
        });
    }

    @Override
    public void report(String userId, String type, String value) {
        // No loading indicator is shown for a report, and only success reaches the view.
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
        ApiFactory.getInstance().leaveRoom(roomId, new BaseObserver() {
            @Override
            public void start() {
                super.start();
                view.showLoading();
            }

            @Override
            public void success() {
                view.leaveRoomSuccess();
            }

            @Override
            public void completed() {
                super.completed();
                view.dismissLoading();
            }

            // super.error runs first, then leaveRoomFail, so a failed leave reaches the view as
            // well as a successful one.
            @Override
            public void error() {
                super.error();
                view.leaveRoomFail();
            }
        });
    }

    @Override
    public void setCollectionRoom(boolean isColl, String action, String type, String dataid) {
        // isColl is not sent to the server. It is only handed back on success so the view knows
        // which state the request set.
        ApiFactory.getInstance().setCollectionRoom(action, type, dataid, new BaseObserver() {
            @Override
            public void success() {
                view.collectionSuccess(isColl);
            }
        });
    }

    @Override
    public void reconnect(String room_id) {
        // Loading is shown before the request rather than in an observer start hook. It is hidden
        // by hand in both success and onError, with dismissLoading running before
        // reconnectSuccess.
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
}
