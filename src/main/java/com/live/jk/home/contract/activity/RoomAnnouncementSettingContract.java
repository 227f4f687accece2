/*
 * Declares the announcement-setting contract: setAnnouncement sends the room id, intro and
 * room_title, and the view gets setAnnouncementSuccess with no data.
 */
package com.live.jk.home.contract.activity;

import com.live.jk.home.presenter.activity.RoomAnnouncementSettingPresenter;

import unnamed.BaseContract;
import unnamed.BaseView;

public interface RoomAnnouncementSettingContract {

    interface View extends BaseView<RoomAnnouncementSettingPresenter> {

        void setAnnouncementSuccess();

    }

    interface Presenter extends BaseContract {
        void setAnnouncement(String roomId, String intro, String room_title);
    }
}
