/*
 * Records a video with the camera, previews it in a player and passes it to VideoCertPresenter for
 * saving. The path is then returned to the caller. init binds the camera to the activity
 * lifecycle, and CameraRecordCallback swaps the controls during recording. Once a video is taken,
 * the callback stores the file and switches the view from camera to player. One button both starts
 * and stops recording, and switching cameras is ignored while capturing. videoPath starts from the
 * "0x012" extra, is replaced by the url from videoSaveSuccess, and finish returns it with result
 * code 280.
 */
package com.live.jk.mine.views.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.ngjk.R;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.VideoResult;

import java.io.File;

import com.otaliastudios.cameraview.CameraListener;
import unnamed.ImageLoader;
import unnamed.ToastUtils;
import unnamed.VideoCertPresenter;
import unnamed.VideoCertView;
import unnamed.ViewVisibilityUtil;

public class VideoCertActivity extends BaseActivity<VideoCertPresenter> implements VideoCertView {

    @BindView(R.id.jz_video)
    public JzvdStd jz_video;
    @BindView(R.id.cv_video_cert)
    public CameraView camera;

    @BindView(R.id.iv_video_video_cert)
    public ImageView ivVideo;
    @BindView(R.id.iv_change_camera_video_cert)
    public ImageView ivChangeCamera;
    @BindView(R.id.iv_save_video_cert)
    public ImageView ivSave;

    /**
     * Value returned to the caller; it keeps the incoming extra unless a save succeeds.
     */
    public String videoPath;
    /**
     * Stays null until a recording finishes; save forwards whatever it holds.
     */
    public File videoFile;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_video_cert;
    }


    @Override
    public VideoCertPresenter initPresenter() {
        return new VideoCertPresenter(this);
    }

    @Override
    public void init() {
        super.init();
        // With the activity as lifecycle owner, CameraView opens and closes along with the
        // activity without explicit calls.
        camera.setLifecycleOwner(this);
        camera.addCameraListener(new CameraRecordCallback());
        videoPath = getIntent().getStringExtra("0x012");
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @OnClick(R.id.iv_video_video_cert)
    public void video() {
        // The camera is shown on every tap. When the tap stops a recording, onVideoTaken later
        // switches back to the player.
        jz_video.setVisibility(View.INVISIBLE);
        camera.setVisibility(View.VISIBLE);
        if (camera.isTakingVideo() || camera.isTakingPicture()) {
            camera.stopVideo();
        } else {
            // Every recording targets the same video.mp4 in app storage, so a new take replaces
            // the previous file.
            camera.takeVideo(new File(getFilesDir(), "video.mp4"), 0);
        }
    }

    @OnClick(R.id.iv_change_camera_video_cert)
    public void changeCamera() {
        if (!camera.isTakingVideo() && !camera.isTakingPicture()) {
            // The message is chosen by the ordinal of the newly active facing; any other ordinal
            // shows nothing.
            switch (camera.toggleFacing().ordinal()) {
                case 0:
                    ToastUtils.show("启用背面拍摄");
                    break;
                case 1:
                    ToastUtils.show("启用前置拍摄");
                    break;
            }
        }

    }

    @OnClick(R.id.iv_save_video_cert)
    public void save() {
        // Only the most recent recording is sent, since each take overwrites videoFile.
        presenter.saveVideo(videoFile);
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        // Whether or not a save happened, the caller always gets a path back, either the original
        // or the saved url.
        intent.putExtra("0x012", videoPath);
        setResult(280, intent);
        super.finish();
    }

    private class CameraRecordCallback extends CameraListener {

        @Override
        public void onVideoRecordingStart() {
            super.onVideoRecordingStart();
            // Switch and save are hidden while recording, and the record button shows the stop
            // icon.
            ViewVisibilityUtil.hide(ivChangeCamera, ivSave);
            ImageLoader.loadImage(VideoCertActivity.this, ivVideo, R.drawable.icon_video_stop);
        }

        @Override
        public void onVideoTaken(VideoResult result) {
            super.onVideoTaken(result);
            ViewVisibilityUtil.show(ivChangeCamera, ivSave);
            ImageLoader.loadImage(VideoCertActivity.this, ivVideo, R.drawable.icon_video_start);
            // Keeping the file here lets save and the player both use the finished recording.
            videoFile = result.getFile();
            ToastUtils.show("视频录制完成");
            showVideoPlayer();
        }

        @Override
        public void onVideoRecordingEnd() {
            super.onVideoRecordingEnd();
        }
    }

    public MediaMetadataRetriever retriever;

    /**
     * The camera is hidden and the player shown. The poster comes from the frame at time 2 of the
     * recorded file. The retriever is released in a try, so a failure there is only logged and
     * player setup still runs.
     */
    public final void showVideoPlayer() {
        camera.setVisibility(View.INVISIBLE);
        jz_video.setVisibility(View.VISIBLE);
        String videoFilePath = videoFile.getAbsolutePath();
        retriever = new MediaMetadataRetriever();
        retriever.setDataSource(videoFilePath);
        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        Bitmap bitmap = retriever.getFrameAtTime(2L); //1/1000000秒的倍数
        try {
            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        jz_video.setUp(videoFilePath, "");
        jz_video.posterImageView.setImageBitmap(bitmap);
    }

    public void videoSaveSuccess(String url) {
        // Storing the url before finish makes finish return the saved location instead of the
        // incoming one.
        videoPath = url;
        ToastUtils.show("已保存视频信息");
        finish();
    }


    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases any Jzvd players once the activity is destroyed.
        Jzvd.releaseAllVideos();
    }
}
