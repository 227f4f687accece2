package unnamed;

import com.live.jk.manager.cos.UploadCallback;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.Collections;
import java.util.List;

/**
 * Storage upload of the picked videos: the URLs come back in pick order, joined by "|", and each
 * is registered with the server together with the video it came from.
 */
public class VideoUploadCallback implements UploadCallback {
    public final UploadVideoPresenter presenter;
    public final List<LocalMedia> uploadList;

    public VideoUploadCallback(UploadVideoPresenter presenter, List<LocalMedia> uploadList) {
        this.presenter = presenter;
        this.uploadList = uploadList;
    }

    @Override
    public void start() {
        presenter.view.showLoading();
    }

    @Override
    public void uploadSuccess(String urls) {
        String[] urlArray = urls.split("\\|");
        for (int i = 0; i < urlArray.length && i < uploadList.size(); i++) {
            presenter.saveVideoImg(Collections.singletonList(uploadList.get(i)), urlArray[i]);
        }
    }

    /** CosManager has already shown the failure toast. */
    @Override
    public void error() {
    }

    @Override
    public void completed() {
        presenter.view.dismissLoading();
    }
}
