/*
 * Declares the newer room-settings contract, covering closing a room, saving settings, uploading a
 * background from picked LocalMedia and fetching label backgrounds by product id. Each of these
 * requests has a view success callback.
 */
package com.live.jk.home.contract.activity;

import com.live.jk.home.entity.CloseRoomResponse;
import com.live.jk.home.presenter.activity.RoomNewSettingsPresenter;
import com.live.jk.room.entity.LableBgBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import unnamed.BaseContract;
import unnamed.BaseView;

public interface RoomNewSettingsContract {
    interface View extends BaseView<RoomNewSettingsPresenter>{

        void getRoomBackgroundSuccess(String[] stringArray);


        void uploadBackgroundSuccess(String url, String file);

        void closeRoomSuccess(CloseRoomResponse body);

        void setRoomSuccess();

        void getLableBackgroundSuccess(LableBgBean lableBgBean);

    }

    interface Presenter extends BaseContract {

        void closeRoom(String roomId);

        /**
         * Takes eight arguments in this order, with mode as the only boolean. Compared with
         * RoomSettingContract, it adds roomKind and room_bg but has no intro.
         */
        void setRoom(String roomId, String roomKind, String classify, String title, String annoucement, boolean mode, String roomPassword, String room_bg);

        void uploadBackground(List<LocalMedia> images);

        void getLableBackground(int product_id);

    }
}
