/*
 * Each system message's text is wrapped in a new MessageNotificationResponse with only its content
 * set. The response is appended to the owner's view, and then the owner's clearUnread is called.
 * Session, red packet, bag gift and gift callbacks have empty bodies.
 */
package unnamed;

import com.live.jk.im.SendBagGiftMessage;
import com.live.jk.im.SendGiftMessage;
import com.live.jk.im.SessionMessageEntity;
import com.live.jk.im.SystemMessageEntity;
import com.live.jk.im.iMessageCallback;
import com.live.jk.net.response.MessageNotificationResponse;

/** Shows incoming system messages as notifications; other message types are ignored. */
public class SystemMessageCallback implements iMessageCallback {
    public final NotificationPresenter owner;

    public SystemMessageCallback(NotificationPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void sessionMessage(SessionMessageEntity sessionMessageEntity) {

    }

    @Override
    public void systemMessage(SystemMessageEntity systemMessageEntity) {
        MessageNotificationResponse response = new MessageNotificationResponse();
        response.setMessage_content(systemMessageEntity.getMsg());
        owner.view.addNotification(response);
        // Runs once per system message, after the notification has been added to the view.
        owner.clearUnread();
    }

    @Override
    public void redPacdketMessage(SessionMessageEntity sessionMessageEntity) {

    }

    @Override
    public void allSendBagGiftMessage(SendBagGiftMessage message) {

    }

    @Override
    public void giftMessage(SendGiftMessage message) {

    }
}
