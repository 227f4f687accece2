package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

/**
 * Saving the uploaded avatar url to the profile; on success the screen shows the new avatar.
 */
public class AvatarUpdateObserver extends BaseObserver {
    public final EditProfilePresenter presenter;
    public final String url;

    public AvatarUpdateObserver(EditProfilePresenter presenter, String url) {
        this.presenter = presenter;
        this.url = url;
    }

    @Override
    public void start() {
        super.start();
        presenter.view.showLoading();
    }

    @Override
    public void success() {
        presenter.view.onAvatarUploaded(url);
    }

    @Override
    public void completed() {
        super.completed();
        presenter.view.dismissLoading();
    }
}
