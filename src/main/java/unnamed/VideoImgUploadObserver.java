/*
 * Handles the server's reply to registering one uploaded video: the reply, the local media and its
 * storage path go to the upload screen together.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.response.UploadVideoImgResponse;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * A video registered with the server: its tile is added with the id the server gave it.
 */
public class VideoImgUploadObserver extends BaseEntityObserver<UploadVideoImgResponse> {
    public final UploadVideoPresenter presenter;
    public final List<LocalMedia> uploadList;
    public final String path;

    public VideoImgUploadObserver(UploadVideoPresenter presenter, List<LocalMedia> uploadList, String path) {
        this.presenter = presenter;
        this.uploadList = uploadList;
        this.path = path;
    }

    @Override
    public void success(UploadVideoImgResponse response) {
        presenter.view.addUploadedMedia(uploadList, response, path);
    }

    @Override
    public void completed() {
        super.completed();
        // Each registration request closes the loading when it completes, after the base
        // observer's own completion step.
        presenter.view.dismissLoading();
    }
}
