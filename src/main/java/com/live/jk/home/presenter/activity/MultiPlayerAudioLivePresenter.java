/*
 * Backs the multi-player audio live room screen. Every call goes through the ApiFactory singleton
 * and reports its result through the view held by BasePresenter. Starting the presenter fetches
 * the current user's info. The three ways into a room, by id, by id with a password, or through
 * the IM-flag variant, share one observer shape. Each shows loading on start and dismisses it on
 * completion, sends a successful entry to enterRoomSuccess and a locked room to view.roomLock. The
 * remaining calls cover leaving, reporting, saving the room as a favourite, reconnecting, loading
 * user labels and the message log, and clearing unread counts.
 */
package com.live.jk.home.presenter.activity;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseLablebserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.home.contract.activity.MultiPlayerAudioLiveContract;
import com.live.jk.home.entity.ClearSystemUnreadBean;
import com.live.jk.home.entity.LiveRoomMsgLogBean;
import com.live.jk.home.entity.RoomUserLabelBean;
import com.live.jk.home.views.activity.MultiPlayerAudioLiveActivity;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.UserInfoResponse;

import java.util.List;

import unnamed.BasePresenter;

public class MultiPlayerAudioLivePresenter extends BasePresenter<MultiPlayerAudioLiveActivity> implements MultiPlayerAudioLiveContract.Presenter {
    public MultiPlayerAudioLivePresenter(MultiPlayerAudioLiveActivity view) {
        super(view);
    }



    @Override
    public void start() {
        super.start();
        // The user info is fetched on every start, and its loading indicator can overlap with one
        // from an enterRoom call made at the same time.
        getUserInfo();
    }

    /**
     * A locked room is reported through roomLock rather than success, and the view can then retry
     * with the overload that takes room_pwd.
     */
    @Override
    public void enterRoom(String room_id) {
        ApiFactory.getInstance()
                .enterRoom(room_id, new BaseEntityObserver<EnterRoomResponse>() {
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
    /**
     * The is_send_im value is forwarded unchanged, and success goes to the same enterRoomSuccess
     * as a plain enter, so the view cannot tell which endpoint answered.
     */
    @Override
    public void enterRoomIm(String room_id,String is_send_im) {
        ApiFactory.getInstance()
                .enterRoomIm(room_id,is_send_im, new BaseEntityObserver<EnterRoomResponse>() {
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

    /**
     * This overload differs from the id-only one only in sending room_pwd, and a wrong or missing
     * password can again end in roomLock.
     */
    @Override
    public void enterRoom(String room_id, String room_pwd) {
        ApiFactory.getInstance()
                .enterRoom(room_id, room_pwd, new BaseEntityObserver<EnterRoomResponse>() {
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

    /**
     * The three strings are passed straight to personalReport, and the view is told only on
     * success.
     */
    @Override
    public void report(String dataid, String js_type, String reason) {
        ApiFactory.getInstance()
                .personalReport(dataid, js_type, reason, new BaseObserver() {
                    @Override
                    public void success() {
                        view.reportSuccess();
                    }
                });
    }

    @Override
    public void getUserInfo() {
        ApiFactory.getInstance()
                .getUserInfo(new BaseEntityObserver<UserInfoResponse>() {
                    @Override
                    public void start() {
                        super.start();
                        view.showLoading();
                    }

                    @Override
                    public void success(UserInfoResponse data) {
                       // The response is passed to getShareUserInfo, so this user info is what the
                       // view uses for sharing.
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
    public void leaveRoom(String room_id) {
        // The view's leaveRoomSuccess runs only after the server confirms, so a failed leave
        // leaves the view's state unchanged.
        ApiFactory.getInstance().leaveRoom(room_id, new BaseObserver() {
            @Override
            public void success() {
                view.leaveRoomSuccess();
            }
        });
    }

    @Override
    public void setCollectionRoom(boolean cancel, String collection_type, String type, String dataid) {
        // The cancel flag is never sent to the server; it is kept in the closure and handed back,
        // so the view knows whether this was adding or removing a favourite.
        ApiFactory.getInstance().setCollectionRoom(collection_type, type, dataid, new BaseObserver() {
            @Override
            public void success() {
                view.collectionSuccess(cancel);

            }
        });
    }

    @Override
    public void reconnect(String room_id) {
        // Loading is shown before the request is made, not from an observer start callback, so it
        // must be dismissed in both success and onError.
        view.showLoading();
        ApiFactory.getInstance()
                .reconnect(room_id, new BaseEntityObserver<EnterRoomResponse>() {
                    @Override
                    public void success(EnterRoomResponse data) {
                        // The indicator is dismissed before reconnectSuccess, so the view's
                        // handling of the new room data runs with loading already hidden.
                        view.dismissLoading();
                        view.reconnectSuccess(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base error handling runs first, and then the indicator shown above
                        // is dismissed.
                        super.onError(e);
                        view.dismissLoading();
                    }
                });
    }

    @Override
    public void getRoomUserLabel(String room_id) {
        // This observer delivers a list of labels instead of a single bean, and the list goes to
        // the view unchanged.
        ApiFactory.getInstance().getRoomUserLabel(room_id, new BaseLablebserver<RoomUserLabelBean>() {
            @Override
            public void success(List<RoomUserLabelBean> data) {
                ((MultiPlayerAudioLiveActivity) view).getRoomUserLabel(data);
            }
        });
    }

    @Override
    public void getLiveRoomMsgLog(String roomid) {
        // The message log for roomid goes to the view only on success, with no loading shown.
        ApiFactory.getInstance().getLiveRoomMsgLog(roomid,new BaseEntityObserver<LiveRoomMsgLogBean>(){
            @Override
            public void success(LiveRoomMsgLogBean data){
                view.getLiveRoomMsgLog(data);
            }
        });
    }

    @Override
    public void getClearSystemUnread() {
        // This clears system unread counts without an id, while getClearUnread below sends one id,
        // and each reports to its own view callback.
        ApiFactory.getInstance().getClearSystemUnread(new BaseEntityObserver<ClearSystemUnreadBean>() {
            @Override
            public void success(ClearSystemUnreadBean bean){
                view.getClearSystemUnread(bean);
            }
        });
    }

    @Override
    public void getClearUnread(String id) {
        // The id is forwarded as is, and the returned bean goes to the view's getClearUnread.
        ApiFactory.getInstance().getClearUnread(id,new BaseEntityObserver<ClearSystemUnreadBean>() {
            @Override
            public void success(ClearSystemUnreadBean bean){
                view.getClearUnread(bean);
            }
        });
    }
}
