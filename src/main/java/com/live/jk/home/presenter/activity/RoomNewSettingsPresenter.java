/*
 * Backs the new-style room settings screen, talking to the server through the ApiFactory singleton
 * and reporting results to the activity. On start it loads label backgrounds. setRoom checks the
 * required fields locally and sends the request only when all of them are present. closeRoom and
 * getLableBackground pass the server's response straight to the matching view callback, and only
 * on success.
 */
package com.live.jk.home.presenter.activity;

import android.text.TextUtils;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.home.contract.activity.RoomNewSettingsContract;
import com.live.jk.home.entity.CloseRoomResponse;
import com.live.jk.home.views.activity.RoomNewSettingsActivity;
import com.live.jk.net.ApiFactory;
import com.live.jk.room.entity.LableBgBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import unnamed.BasePresenter;
import unnamed.ToastUtils;

public class RoomNewSettingsPresenter extends BasePresenter<RoomNewSettingsActivity> implements RoomNewSettingsContract.Presenter {

    @Override
    public void start() {
        super.start();
        // Label backgrounds are requested with tree value 1 on every start, so the view receives
        // them through getLableBackgroundSuccess without asking.
        getLableBackground(1);
    }

    public RoomNewSettingsPresenter(RoomNewSettingsActivity view) {
        super(view);
    }

    @Override
    public void setRoom(String roomId, String room_name, String room_lable, String cover, String room_background, boolean is_open_sweet, String room_welcome_word, String roomPassword) {

        // Checks run in this order: name, background, cover, welcome word. The first one that is
        // null or "" shows its toast and returns before any request, so if both the name and the
        // cover are missing, only the name is reported. room_lable and roomPassword are not
        // checked and may be empty.
        if (TextUtils.isEmpty(room_name)) {
            ToastUtils.show("请先填写房间名称");
            return;
        }
        if (TextUtils.isEmpty(room_background)) {
            ToastUtils.show("请添加背景图片");
            return;
        }
        if (TextUtils.isEmpty(cover)) {
            ToastUtils.show("请添加封面");
            return;
        }
        if (TextUtils.isEmpty(room_welcome_word)) {
            ToastUtils.show("请添加房间欢迎语");
            return;
        }
        // The remaining arguments are forwarded unchanged, and only success reaches the view,
        // through setRoomSuccess.
        ApiFactory.getInstance().setRoom(roomId, room_name, room_lable, cover, room_background, is_open_sweet, room_welcome_word, roomPassword, new BaseObserver() {
            @Override
            public void success() {
                view.setRoomSuccess();
            }
        });

    }

    @Override
    public void uploadBackground(List<LocalMedia> mediaList) {


    }

    @Override
    public void closeRoom(String roomId) {
        ApiFactory.getInstance().closeRoom(roomId, new BaseEntityObserver<CloseRoomResponse>() {
            @Override
            public void success(CloseRoomResponse data) {
                view.closeRoomSuccess(data);
            }
        });
    }

    @Override
    public void getLableBackground(int tree) {
        ApiFactory.getInstance().lableBackground(tree, new BaseEntityObserver<LableBgBean>() {
            @Override
            public void success(LableBgBean data) {
                view.getLableBackgroundSuccess(data);
            }
        });
    }
}
