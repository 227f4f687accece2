package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

/**
 * A video deleted on the server: its tile at the given position is dropped.
 */
public class VideoImgDeleteObserver extends BaseObserver {
    public final UploadVideoPresenter presenter;
    public final int position;

    public VideoImgDeleteObserver(UploadVideoPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void success() {
        presenter.view.removeMediaAt(position);
    }
}
