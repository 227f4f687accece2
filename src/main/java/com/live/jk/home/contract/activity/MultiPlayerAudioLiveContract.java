/*
 * Declares the multi-player audio room's view and presenter. They cover entering with or without a
 * password, reconnecting, leaving, collecting, reporting, clearing unread counts, the message log
 * and user labels. Leaving has both a success and a fail callback, while roomLock and enterRoomIm
 * have no same-named counterpart.
 */
package com.live.jk.home.contract.activity;

import com.live.jk.home.entity.ClearSystemUnreadBean;
import com.live.jk.home.entity.LiveRoomMsgLogBean;
import com.live.jk.home.entity.RoomUserLabelBean;
import com.live.jk.home.presenter.activity.MultiPlayerAudioLivePresenter;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.UserInfoResponse;

import java.util.List;

import unnamed.BaseContract;
import unnamed.BaseView;

public interface MultiPlayerAudioLiveContract {

    interface View extends BaseView<MultiPlayerAudioLivePresenter> {

        void enterRoomSuccess(EnterRoomResponse response);

        void reconnectSuccess(EnterRoomResponse response);

        void leaveRoomSuccess();

        void leaveRoomFail();

        void roomLock();

        void getShareUserInfo(UserInfoResponse response);

        void collectionSuccess(boolean collection);

        void getClearUnread(ClearSystemUnreadBean body);

        void getClearSystemUnread(ClearSystemUnreadBean body);

        void getLiveRoomMsgLog(LiveRoomMsgLogBean body);

        void reportSuccess();

        void getRoomUserLabel(List<RoomUserLabelBean> body);

    }

    interface Presenter extends BaseContract {

        void enterRoom(String id);

        void leaveRoom(String id);

        void getUserInfo();

        void setCollectionRoom(boolean isCollection,String roomId,String creator_type,String creator_uid);

        void getClearUnread(String id);

        void getClearSystemUnread();

        void getLiveRoomMsgLog(String id);

        void report(String roomId, String user_id, String content);

        /**
         * Overload of enterRoom that also sends a password.
         */
        void enterRoom(String id, String password);

        void getRoomUserLabel(String room_id);

        void reconnect(String id);

        /**
         * Takes room_id and room_code, and no view callback in this contract is named for it.
         */
        void enterRoomIm(String room_id, String room_code);
    }
}
