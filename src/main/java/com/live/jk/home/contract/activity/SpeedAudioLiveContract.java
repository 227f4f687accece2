/*
 * Declares the speed audio room's contract: entering with or without a password, reconnecting,
 * leaving, share user info, collecting, reporting, clearing unread counts and fetching the message
 * log. It has the same methods as MultiPlayerAudioLiveContract except for the user-label request
 * and callback and enterRoomIm.
 */
package com.live.jk.home.contract.activity;

import com.live.jk.home.entity.ClearSystemUnreadBean;
import com.live.jk.home.entity.LiveRoomMsgLogBean;
import com.live.jk.home.presenter.activity.SpeedAudioLivePresenter;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.UserInfoResponse;

import unnamed.BaseContract;
import unnamed.BaseView;

public interface SpeedAudioLiveContract {

    interface View extends BaseView<SpeedAudioLivePresenter> {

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

    }

    interface Presenter extends BaseContract {

        void enterRoom(String id);

        /**
         * Leaving reports back through either leaveRoomSuccess or leaveRoomFail.
         */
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

        void reconnect(String id);
    }
}
