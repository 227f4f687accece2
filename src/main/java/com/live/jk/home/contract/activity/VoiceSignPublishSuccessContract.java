/*
 * Declares the voice-sign publish-success screen's contract. It covers a paged room list by
 * page_size and room_id with refresh and load-more, a create-room permission check, and leaving a
 * room.
 */
package com.live.jk.home.contract.activity;

import com.live.jk.home.presenter.activity.VoiceSignPublishSuccessPresenter;
import com.live.jk.net.response.CheckCreateResponse;
import com.live.jk.net.response.HomeRoomResponse;

import java.util.List;

import unnamed.BaseContract;
import unnamed.BaseView;

public interface VoiceSignPublishSuccessContract {

    interface View extends BaseView<VoiceSignPublishSuccessPresenter> {
        void finishRefresh(List<HomeRoomResponse> list);

        /**
         * Load-more passes the rooms plus a loadMore flag, whereas refresh passes only the rooms.
         */
        void finishLoadMore(List<HomeRoomResponse> list, boolean loadMore);
        //有权限
        void hasCreateRoomPermission(CheckCreateResponse body);

        void leaveRoomSuccess();
    }

    interface Presenter extends BaseContract {
        void checkCreateRoomPermission();

        void leeaveRoome(String roomId);

        void getRoomList(int page_size,String room_id);

        void refresh();

        void loadMore();
    }
}
