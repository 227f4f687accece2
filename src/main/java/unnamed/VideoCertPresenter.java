package unnamed;

import com.live.jk.manager.cos.CosManager;
import com.live.jk.manager.cos.UploadCallback;
import com.live.jk.mine.views.activity.VideoCertActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the certification video: saving uploads the recorded file to storage, and the
 * screen gets back its URL.
 */
public class VideoCertPresenter extends BasePresenter<VideoCertActivity> {

    public VideoCertPresenter(VideoCertActivity view) {
        super(view);
    }

    /**
     * A null file means nothing was recorded yet, which only shows a toast. Loading stays up from
     * the upload's start to its end.
     */
    public void saveVideo(File videoFile) {
        if (videoFile == null) {
            ToastUtils.show("请先录制视频");
            return;
        }
        LocalMedia media = new LocalMedia();
        media.setPath(videoFile.getAbsolutePath());
        media.setCompressPath(videoFile.getAbsolutePath());
        List<LocalMedia> list = new ArrayList<>();
        list.add(media);
        CosManager.getInstance().upload(list, new UploadCallback() {
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void uploadSuccess(String urls) {
                view.videoSaveSuccess(urls);
            }

            @Override
            public void error() {
                view.dismissLoading();
                ToastUtils.show("视频上传失败");
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }
        });
    }
}
