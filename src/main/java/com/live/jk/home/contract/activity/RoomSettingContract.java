/*
 * Declares the room-settings contract, covering closing a room, saving settings, listing preset
 * backgrounds and uploading a background from picked LocalMedia. Each of these requests is
 * answered by a view success callback.
 */
package com.live.jk.home.contract.activity;

import com.live.jk.home.entity.CloseRoomResponse;
import com.live.jk.home.presenter.activity.RoomSettingPresenter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import unnamed.BaseContract;
import unnamed.BaseView;

public interface RoomSettingContract {
    interface View extends BaseView<RoomSettingPresenter>{

        void getRoomBackgroundSuccess(String[] stringArray);


        void uploadBackgroundSuccess(String url, String file);

        void closeRoomSuccess(CloseRoomResponse body);

        void setRoomSuccess();

    }

    interface Presenter extends BaseContract {

        void closeRoom(String roomId);

        /**
         * Takes six arguments in this order, with mode as the only boolean.
         */
        void setRoom(String roomId, String classify, String title, boolean mode, String roomPassword, String intro);

        void getRoomBackground();

        void uploadBackground(List<LocalMedia> images);



    }
}
