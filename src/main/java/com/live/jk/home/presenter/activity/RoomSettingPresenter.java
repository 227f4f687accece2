/*
 * Backs the room settings screen, which has no label or cover fields. On start it fetches the
 * available room backgrounds. It saves settings after local checks, uploads a chosen background
 * image through CosManager and closes the room. Each request reports to a view callback, and most
 * of them also show the view's loading indicator in the observer's start hook and hide it in
 * completed. The background picked or uploaded here ends up as room_background in setRoom.
 */
package com.live.jk.home.presenter.activity;

import android.text.TextUtils;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.home.contract.activity.RoomSettingContract;
import com.live.jk.home.entity.CloseRoomResponse;
import com.live.jk.home.views.activity.RoomSettingActivity;
import com.live.jk.manager.cos.CosManager;
import com.live.jk.manager.cos.UploadCallback;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.RoomBackgroundResponse;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import unnamed.BasePresenter;
import unnamed.ToastUtils;

public class RoomSettingPresenter extends BasePresenter<RoomSettingActivity> implements RoomSettingContract.Presenter {

    public RoomSettingPresenter(RoomSettingActivity view) {
        super(view);
    }

    @Override
    public void start() {
        super.start();
        // The background list loads on every start, with loading shown while it is fetched.
        getRoomBackground();
    }

    @Override
    public void setRoom(String roomId, String room_name, String room_background, boolean is_open_sweet, String room_welcome_word, String roomPassword) {

        // The three checks stop at the first empty value (null or ""). room_background must
        // already hold a value, from the fetched list or from uploadBackground, before the save
        // goes out.
        if (TextUtils.isEmpty(room_name)) {
            ToastUtils.show("请先填写房间名称");
            return;
        }
        if (TextUtils.isEmpty(room_background)) {
            ToastUtils.show("请添加背景图片");
            return;
        }
        if (TextUtils.isEmpty(room_welcome_word)) {
            ToastUtils.show("请添加房间欢迎语");
            return;
        }
        // showLoading runs in start and dismissLoading in completed, each after its super call, so
        // the spinner spans the whole request. Only success calls setRoomSuccess.
        ApiFactory.getInstance().setRoom(roomId, room_name, room_background, is_open_sweet, room_welcome_word, roomPassword, new BaseObserver() {
            @Override
            public void start() {
                super.start();
                view.showLoading();
            }

            @Override
            public void success() {
                view.setRoomSuccess();
            }

            @Override
            public void completed() {
                super.completed();
                view.dismissLoading();
            }
        });

    }

    @Override
    public void uploadBackground(List<LocalMedia> mediaList) {
        // mediaList must hold at least one item, or get(0) throws IndexOutOfBoundsException. The
        // first item's compressed path is read before the upload and captured, so the view
        // receives that local path together with the upload result, while the whole list is handed
        // to CosManager.
        String path = mediaList.get(0).getCompressPath();
        CosManager.getInstance().upload(mediaList, new UploadCallback() {
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void uploadSuccess(String result) {
                view.uploadBackgroundSuccess(path, result);
            }

            @Override
            public void error() {

            }

            @Override
            public void completed() {
                view.dismissLoading();
            }
        });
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
    public void getRoomBackground() {
        ApiFactory.getInstance().getRoomBackground(new BaseEntityObserver<RoomBackgroundResponse>() {
            @Override
            public void success(RoomBackgroundResponse data) {
                // Only the background field of the response reaches the view.
                view.getRoomBackgroundSuccess(data.getBackground());
            }

            @Override
            public void start() {
                super.start();
                view.showLoading();
            }

            @Override
            public void completed() {
                super.completed();
                view.dismissLoading();
            }
        });
    }
}
