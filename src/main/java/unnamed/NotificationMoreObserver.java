package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.net.response.MessageNotificationResponse;

import java.util.Collections;
import java.util.List;

public class NotificationMoreObserver extends BaseEntityListObserver<MessageNotificationResponse> {
    public final NotificationPresenter presenter;

    public NotificationMoreObserver(NotificationPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * An older page, reversed like the first one, goes above the notifications already shown.
     */
    @Override
    public void success(List<MessageNotificationResponse> data, boolean hasMore) {
        Collections.reverse(data);
        presenter.view.finishLoadMore(data, hasMore);
    }

    /**
     * The page counter steps back so the failed page is asked for again, and the refresh ends as
     * failed.
     */
    @Override
    public void error() {
        super.error();
        presenter.page--;
        presenter.view.finishLoadMore(null, true);
    }
}
