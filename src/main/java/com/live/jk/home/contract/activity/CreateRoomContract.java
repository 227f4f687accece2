/*
 * Declares the room-creation screen's view and presenter as paired requests and callbacks. They
 * cover preset backgrounds, background and cover uploads from picked LocalMedia, label backgrounds
 * by product id, a permission check and the create call itself. Each presenter request has a
 * matching success callback on the view, and this contract declares no failure callbacks.
 */
package com.live.jk.home.contract.activity;

import com.live.jk.home.presenter.activity.CreateRoomPresenter;
import com.live.jk.net.response.CheckCreateResponse;
import com.live.jk.room.entity.LableBgBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import unnamed.BaseContract;
import unnamed.BaseView;

public interface CreateRoomContract {
    interface View extends BaseView<CreateRoomPresenter> {
        void getRoomBackgroundSuccess(String[] stringArray);

        void uploadBackgroundSuccess(String urls, String files);

        void uploadCoverSuccess(String url, String file);

        /**
         * Receives rongyun_id, the room id and bg_img of the created room.
         */
        void createRoomSuccess(String rongyun_id,String roomId, String bg_img);

        void checkRoomSuccess(CheckCreateResponse body);

        void getLableBackgroundSuccess(LableBgBean lableBgBean);

    }

    interface Presenter extends BaseContract {
        void getRoomBackground();

        void uploadBackground(List<LocalMedia> images);

        void uploadCover(List<LocalMedia> images);

        void createRoom(String roomKind,String classify,String title,String password
                ,String room_bg,String bg_img,String intro,String announcement);

        void checkRoom();

        void getLableBackground(int product_id);

    }
}
