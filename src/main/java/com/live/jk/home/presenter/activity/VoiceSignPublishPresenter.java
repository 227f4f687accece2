/*
 * Backs the voice-sign publish screen. On start it loads the selectable options. upload wraps a
 * local recording path as a one-item LocalMedia list, uploads it through CosManager and, on
 * success, registers the resulting COS URL with the server through uploadVideoImg before telling
 * the view. getVoiceSignPublish submits the URL, duration and sign id. checkCreateRoomPermission
 * separates three outcomes: granted, refused in the response body, and the observer's noPermission
 * hook. In the upload chain this presenter only ever dismisses loading; it never shows it.
 */
package com.live.jk.home.presenter.activity;

import android.view.Gravity;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseLablebserver;
import com.live.jk.home.contract.activity.VoiceSignPublishContract;
import com.live.jk.home.entity.VoiceSignGetOptionBean;
import com.live.jk.home.views.activity.VoiceSignPublishActivity;
import com.live.jk.manager.cos.CosManager;
import com.live.jk.manager.cos.UploadCallback;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CheckCreateResponse;
import com.live.jk.net.response.UploadVideoImgResponse;
import com.live.jk.widget.NoPermissonDialog;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import unnamed.BasePresenter;
import unnamed.ToastUtils;

public class VoiceSignPublishPresenter extends BasePresenter<VoiceSignPublishActivity> implements VoiceSignPublishContract.Presenter {

    public VoiceSignPublishPresenter(VoiceSignPublishActivity view) {
        super(view);
    }

    @Override
    public void start() {
        // Options come back as a list through BaseLablebserver and are passed to the view whole.
        getVoiceSignOption();
    }

    @Override
    public void getVoiceSignOption() {

        ApiFactory.getInstance().getVoiceSignOption(new BaseLablebserver<VoiceSignGetOptionBean>() {
            @Override
            public void success(List<VoiceSignGetOptionBean> data) {
                view.getVoiceSignOption(data);
            }
        });
    }

    @Override
    public void upload(String path) {

        // The path is stored as the compress path because CosManager takes a LocalMedia list, as
        // in RoomSettingPresenter.uploadBackground.
        List<LocalMedia> list = new ArrayList<>();
        LocalMedia localMedia = new LocalMedia();
        localMedia.setCompressPath(path);
        list.add(localMedia);
        CosManager.getInstance().upload(list, new UploadCallback() {
            @Override
            public void start() {

            }

            @Override
            public void uploadSuccess(String result) {
                // A successful upload goes straight on to the second step with the COS URL, so the
                // view hears of success only after the server call.
                uploadVoiceToServer(result);
            }

            @Override
            public void error() {
                // A failed upload ends the chain here: loading is hidden and uploadVoiceError is
                // called, and uploadVoiceToServer never runs.
                view.dismissLoading();
                view.uploadVoiceError();
            }

            @Override
            public void completed() {

            }
        });
    }

    //上传语音至服务器
    @Override
    public void uploadVoiceToServer(final String cosUrl) {

        // "1" is passed as given. On success the view gets the cosUrl that was sent, not the
        // response data, and loading is hidden in both success and completed.
        ApiFactory.getInstance().uploadVideoImg(cosUrl, "1", new BaseEntityObserver<UploadVideoImgResponse>() {

            @Override
            public void success(UploadVideoImgResponse data) {

                view.dismissLoading();
                view.videoSaveSuccess(cosUrl);

            }

            @Override
            public void completed() {
                view.dismissLoading();
            }
        });

    }

    @Override
    public void getVoiceSignPublish(String url, int duration, int sign_id) {
        // The observer is raw, so the response arrives as Object and is ignored. The view is told
        // with no arguments.
        ApiFactory.getInstance().getVoiceSignPublish(url, duration, sign_id, new BaseEntityObserver() {

            @Override
            public void success(Object data) {
                view.dismissLoading();
                view.getVoiceSignPublish();
            }

            @Override
            public void onNext(Object o) {
                view.dismissLoading();
                view.getVoiceSignPublish();
            }
        });
    }

    @Override
    public void checkCreateRoomPermission() {
        ApiFactory.getInstance().checkCreateRoom(new BaseEntityObserver<CheckCreateResponse>() {
            @Override
            public void start() {
                super.start();
                view.showLoading();
            }

            @Override
            public void success(CheckCreateResponse data) {
                // A response that arrives but reports no permission shows a toast instead of
                // calling the view.
                if (data.hasPermission()) {
                    view.hasCreateRoomPermission(data);
                } else {
                    ToastUtils.show("您目前还没有权限");
                }
            }

            @Override
            public void completed() {
                super.completed();
                view.dismissLoading();
            }

            @Override
            public void noPermission() {
                // The noPermission hook is a separate path from the success branch above. It opens
                // a centred NoPermissonDialog built on the presenter's context.
                NoPermissonDialog noPermissonDialog = new NoPermissonDialog(context);
                noPermissonDialog.setGravity(Gravity.CENTER);
                noPermissonDialog.show();
            }
        });
    }
}
