/*
 * After an upload request succeeds, hands the picture list, the response and the local path to the
 * upload activity; when the request completes, loading on the presenter's view is dismissed. The
 * presenter's view must be an UploadPictureActivity, or the cast in success throws
 * ClassCastException.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.mine.views.activity.UploadPictureActivity;
import com.live.jk.net.response.UploadVideoImgResponse;

import java.util.List;

public class UploadVideoObserver extends BaseEntityObserver<UploadVideoImgResponse> {
    public final UploadPicturePresenter presenter;
    public final List pictures;
    public final String path;

    public UploadVideoObserver(UploadPicturePresenter presenter, List pictures, String path) {
        this.presenter = presenter;
        this.pictures = pictures;
        this.path = path;
    }

    @Override
    public void success(UploadVideoImgResponse response) {
        ((UploadPictureActivity) presenter.view).addUploadedMedia(pictures, response, path);
    }

    @Override
    public void completed() {
        super.completed();
        presenter.view.dismissLoading();
    }
}
