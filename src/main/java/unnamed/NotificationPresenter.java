/*
 * Loads the notification list page by page and clears its unread count. On start it also
 * subscribes to incoming IM messages. refresh and loadMore share the inherited page counter and
 * use different observers, so the first page and later pages are handled separately.
 */
package unnamed;

import com.live.jk.im.ImManager;
import com.live.jk.message.views.activity.MessageNotificationActivity;
import com.live.jk.net.ApiFactory;

public class NotificationPresenter extends BasePresenter<MessageNotificationActivity> implements NotificationContract {

    public NotificationPresenter(MessageNotificationActivity view) {
        super(view);
    }


    @Override
    public void start() {
        super.start();
        // The first page is requested before the message callback is registered.
        refresh();
        registerMessageCallback();
    }

    public void clearUnread() {
        ApiFactory.getInstance().clearNotificationUnread(new NotificationClearObserver(this));
    }

    public void refresh() {
        // Resets the counter so later loadMore calls continue from page 2.
        page = 1;
        ApiFactory.getInstance().getNotificationDetail(page, new NotificationDetailObserver(this));
    }

    public void loadMore() {
        // The counter is advanced before the request is sent, so it already names the page being
        // fetched.
        page++;
        ApiFactory.getInstance().getNotificationDetail(page, new NotificationMoreObserver(this));
    }

    public void registerMessageCallback() {
        // The presenter itself is passed as the key alongside its SystemMessageCallback.
        ImManager.getInstance().addMessageCallback(this, new SystemMessageCallback(this));
    }

}
