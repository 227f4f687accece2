/*
 * Saves a room announcement: it checks that the text is not empty, sends the room id and text
 * through ApiFactory, and tells the view once the server accepts it. An empty text stops at a
 * toast, and no request is made.
 */
package com.live.jk.home.presenter.activity;

import android.text.TextUtils;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.home.contract.activity.RoomAnnouncementSettingContract;
import com.live.jk.home.views.activity.RoomAnnouncementSettingActivity;
import com.live.jk.net.ApiFactory;

import unnamed.BasePresenter;
import unnamed.ToastUtils;

public class RoomAnnouncementSettingPresenter extends BasePresenter<RoomAnnouncementSettingActivity> implements RoomAnnouncementSettingContract.Presenter {
    public RoomAnnouncementSettingPresenter(RoomAnnouncementSettingActivity view) {
        super(view);
    }

    @Override
    public void setAnnouncement(String room_id, String content, String picurl) {
        // Empty or null content shows a toast and returns, so noticeSet is reached only with some
        // text.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("请输入公告内容");
            return;
        }
        String msg = "roomId == " + room_id + " , title == " + content ;
        // Only room_id and content are sent; the picurl parameter is not passed to noticeSet.
        ApiFactory.getInstance().noticeSet(room_id, content, new BaseObserver() {
            @Override
            public void success() {
                view.setAnnouncementSuccess();
            }
        });
    }
}
