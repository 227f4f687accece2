/*
 * Declares the single-player video room's contract: entering, reconnecting, leaving, sharing user
 * info, collecting and reporting. Unlike the audio room contracts, it has no password entry,
 * unread clearing or message log.
 */
package com.live.jk.home.contract.activity;

import com.live.jk.home.presenter.activity.SinglePlayerLiveVideoPresenter;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.UserInfoResponse;

import unnamed.BaseContract;
import unnamed.BaseView;

public interface SinglePlayerLiveVideoContract {

    interface View extends BaseView<SinglePlayerLiveVideoPresenter> {
        void enterRoomSuccess(EnterRoomResponse response);

        void reconnectSuccess(EnterRoomResponse response);

        void leaveRoomSuccess();

        /**
         * Leaving has both a success and a fail callback.
         */
        void leaveRoomFail();

        void getShareUserInfo(UserInfoResponse response);

        void collectionSuccess(boolean collection);

        void reportSuccess();

    }

    interface Presenter extends BaseContract {

        void enterRoom(String id);

        void leaveRoom(String id);

        void getUserInfo();

        void setCollectionRoom(boolean isCollection,String roomId,String creator_type,String creator_uid);

        void report(String roomId, String user_id, String content);

        void reconnect(String id);
    }
}
