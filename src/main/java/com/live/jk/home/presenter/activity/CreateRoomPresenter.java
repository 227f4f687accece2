/*
 * Drives the room-creation screen: it loads label backgrounds as soon as it starts, uploads a
 * picked cover or background image through CosManager, checks whether the user may create a room,
 * and finally validates the form and posts the new room. Each call goes through the ApiFactory
 * singleton or the CosManager singleton and reports back only through the view held by
 * BasePresenter. Most calls show the view's loading indicator when the request starts and dismiss
 * it when it completes. A cover or background upload hands the view both the local compressed path
 * and the uploaded path. The view can then show the local file and later send the uploaded path to
 * createRoom.
 */
package com.live.jk.home.presenter.activity;

import android.text.TextUtils;
import android.view.Gravity;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.home.contract.activity.CreateRoomContract;
import com.live.jk.home.views.activity.CreateRoomActivity;
import com.live.jk.manager.cos.CosManager;
import com.live.jk.manager.cos.UploadCallback;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CheckCreateResponse;
import com.live.jk.net.response.CreateRoomResponse;
import com.live.jk.net.response.RoomBackgroundResponse;
import com.live.jk.room.entity.LableBgBean;
import com.live.jk.widget.NoPermissonDialog;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import unnamed.BasePresenter;
import unnamed.ToastUtils;

public class CreateRoomPresenter extends BasePresenter<CreateRoomActivity> implements CreateRoomContract.Presenter {
    public CreateRoomPresenter(CreateRoomActivity view) {
        super(view);
    }


    @Override
    public void start() {
        super.start();
        // Label backgrounds of type 1 are requested on every start, with no loading indicator, and
        // the result goes to getLableBackgroundSuccess.
        getLableBackground(1);
    }

    @Override
    public void getRoomBackground() {
        // Loading is shown from the observer's start and hidden in completed, so the indicator is
        // tied to the request's lifetime rather than to success.
        ApiFactory.getInstance().getRoomBackground(new BaseEntityObserver<RoomBackgroundResponse>() {
            @Override
            public void success(RoomBackgroundResponse data) {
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

    @Override
    public void uploadCover(List<LocalMedia> paths) {
        // Only the first item's compressed path is kept for the view, and an empty list throws
        // IndexOutOfBoundsException here before any upload begins.
        String path = paths.get(0).getCompressPath();
        CosManager.getInstance().upload(paths, new UploadCallback() {
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void uploadSuccess(String outPutPath) {
                // The local path read before the upload is paired with the remote output path, so
                // the view gets both in one call.
                view.uploadCoverSuccess(path, outPutPath);
            }

            @Override
            public void error() {

            }

            // Loading is dismissed here instead of in uploadSuccess, so it is also hidden when the
            // upload does not succeed.
            @Override
            public void completed() {
                view.dismissLoading();
            }
        });
    }

    @Override
    public void uploadBackground(List<LocalMedia> paths) {
        // As in uploadCover, the first item's compressed path is read up front, and an empty list
        // throws before CosManager is called.
        String path = paths.get(0).getCompressPath();
        CosManager.getInstance().upload(paths, new UploadCallback() {
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void uploadSuccess(String outPutPath) {
                // The result goes to uploadBackgroundSuccess rather than uploadCoverSuccess, and
                // the rest of the flow is the same as for the cover.
                view.uploadBackgroundSuccess(path, outPutPath);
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
    public void createRoom(String room_name, String room_lable, String room_cover, String room_category, String room_notice_word, String room_type, String room_background, String room_pwd) {
        // The checks run in a fixed order, and the first one that fails shows a toast and returns,
        // so no request is sent; for example, an empty name stops here even if the cover is
        // missing too.
        if (TextUtils.isEmpty(room_name)) {
            ToastUtils.show("请填写房间名称");
            return;
        }

        // Solo video rooms are created without cover and background
        if ("video".equals(room_category) && "solo".equals(room_type)) {
            // These nulls replace whatever the view passed and are sent to createRoom as they are.
            room_cover = null;
            room_background = null;
        } else {
            // Because equals is called on the literals, a null category or type falls into this
            // branch, so the cover is required before the type check below ever runs.
            if (TextUtils.isEmpty(room_cover)) {
                ToastUtils.show("请添加封面图片");
                return;
            }
        }
        if (TextUtils.isEmpty(room_notice_word)) {
            ToastUtils.show("请填写房间公告");
            return;
        }

        // For example, category "audio" with an empty type, a cover and a notice gets through the
        // checks above and is stopped here with the type toast.
        if (TextUtils.isEmpty(room_category) || TextUtils.isEmpty(room_type)) {
            ToastUtils.show("请选择房间类型");
            return;
        }

        // These copies are captured by the anonymous observer so that success can echo the chosen
        // category and type back to the view.
        String finalRoom_category = room_category;
        String finalRoom_type = room_type;
        ApiFactory.getInstance()
                .createRoom(room_name, room_lable, room_cover, room_category, room_notice_word, room_type, room_background, room_pwd, new BaseEntityObserver<CreateRoomResponse>() {
                    @Override
                    public void start() {
                        super.start();
                        view.showLoading();
                    }

                    @Override
                    public void success(CreateRoomResponse data) {
                        ToastUtils.show("房间创建成功");
                        // The server's room id is forwarded with the category and type that the
                        // form submitted, not with values read from the response.
                        view.createRoomSuccess(data.getRoom_id(), finalRoom_category, finalRoom_type);
                    }

                    @Override
                    public void completed() {
                        super.completed();
                        view.dismissLoading();
                    }
                });
    }

    @Override
    public void checkRoom() {
        // A lack of permission is handled here with a centred NoPermissonDialog built on the
        // presenter's context, not through the view.
        ApiFactory.getInstance().checkCreateRoom(new BaseEntityObserver<CheckCreateResponse>() {
            @Override
            public void start() {
                super.start();
                view.showLoading();
            }

            @Override
            public void success(CheckCreateResponse data) {
                view.checkRoomSuccess(data);
            }

            @Override
            public void completed() {
                super.completed();
                view.dismissLoading();
            }

            @Override
            public void noPermission() {
                NoPermissonDialog dialog = new NoPermissonDialog(context);
                dialog.setGravity(Gravity.CENTER);
                dialog.show();
            }
        });
    }

    @Override
    public void getLableBackground(int type) {
        // No loading indicator is shown, and the response is passed to the view as a whole.
        ApiFactory.getInstance().lableBackground(type,new BaseEntityObserver<LableBgBean>() {
            @Override
            public void success(LableBgBean data) {
                view.getLableBackgroundSuccess(data);
            }
        });
    }
}
