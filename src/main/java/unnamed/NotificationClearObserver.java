package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

/**
 * Clearing the system notifications' unread count went through: the notification screen marks
 * itself changed, so the caller learns of it when the screen closes.
 */
public class NotificationClearObserver extends BaseObserver {
    public final NotificationPresenter presenter;

    public NotificationClearObserver(NotificationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success() {
        presenter.view.markChanged();
    }
}
