/*
 * Hands the first page of system notifications to NotificationPresenter's view; hasMore is not
 * read here, and a failed request is left to BaseEntityListObserver's own error handling.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.net.response.MessageNotificationResponse;

import java.util.Collections;
import java.util.List;

public class NotificationDetailObserver extends BaseEntityListObserver<MessageNotificationResponse> {
    public final NotificationPresenter presenter;

    public NotificationDetailObserver(NotificationPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The first page replaces the list, reversed so the newest notification comes last.
     */
    @Override
    public void success(List<MessageNotificationResponse> data, boolean hasMore) {
        // The list is reversed in place, so the view gets the same list turned around.
        Collections.reverse(data);
        presenter.view.showNotifications(data);
    }
}
