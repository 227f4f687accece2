/*
 * Applies incoming IM messages to the message fragment's list through the presenter's view. System
 * messages update the notification entry. Session messages update the matching conversation or add
 * a new one for the sender, and every change ends with refreshAdapter. The red packet, gift and
 * bag gift callbacks ignore their input.
 */
package unnamed;

import com.live.jk.im.SendBagGiftMessage;
import com.live.jk.im.SendGiftMessage;
import com.live.jk.im.SessionMessageEntity;
import com.live.jk.im.SystemMessageEntity;
import com.live.jk.im.iMessageCallback;
import com.live.jk.message.entity.SessionMessage;
import com.live.jk.message.entity.message.EMessageType;
import com.live.jk.message.entity.message.Message;
import com.live.jk.message.views.fragment.MessageFragment;
import com.live.jk.net.response.NotificationResponse;

import java.util.List;

public class SessionMessageCallback implements iMessageCallback {

  public final MessageFragmentPresenter presenter;

  public SessionMessageCallback(MessageFragmentPresenter presenter) {

    this.presenter = presenter;
  }

  @Override
  public void systemMessage(SystemMessageEntity systemMessageEntity) {
    // Only the first notification entry is updated. If the list has none, the system message is
    // dropped and no refresh happens.
    for (Message message : ((MessageFragment) presenter.view).getMessageList()) {
      if (message.getMessageType() == EMessageType.NOTIFICATION_MESSAGE) {
        NotificationResponse response = (NotificationResponse) message;
        response.setMessage_content(systemMessageEntity.getMsg());
        response.addUnread();
        presenter.view.refreshAdapter();
        break;
      }
    }
  }

  @Override
  public void sessionMessage(SessionMessageEntity sessionMessageEntity) {
    for (Message message : ((MessageFragment) presenter.view).getMessageList()) {
      if (message.getMessageType() == EMessageType.SESSION_MESSAGE) {
        SessionMessage sessionMessage = (SessionMessage) message;
        // A conversation matches when its receive user id equals either the sender or the
        // recipient, so messages sent to and received from that user land in the same entry.
        if (sessionMessage.getReceive_user_id()
            .equals(sessionMessageEntity.getData().getFrom_account().getUser_id())
            || sessionMessage.getReceive_user_id()
            .equals(sessionMessageEntity.getData().getTo_account().getUser_id())) {

          sessionMessage.setContent(sessionMessageEntity.getMsg());
          // The unread count grows only when the other user is the sender.
          if (sessionMessage.getReceive_user_id()
              .equals(sessionMessageEntity.getData().getFrom_account().getUser_id())) {
            sessionMessage.addUnread();
          }
          sessionMessage.setUpdate_time(System.currentTimeMillis());
          presenter.view.refreshAdapter();
          return;
        }
      }
    }
    // No conversation matched, so a new one is created for the sender with one unread message.
    SessionMessage message = new SessionMessage();
    message.setUser_nickname(sessionMessageEntity.getData().getFrom_account().getUser_nickname());
    message.setUser_avatar(sessionMessageEntity.getData().getFrom_account().getUser_avatar());
    message.setUpdate_time(System.currentTimeMillis());
    message.setUnread(1);
    message.setContent(sessionMessageEntity.getMsg());
    message.setReceive_user_id(sessionMessageEntity.getData().getFrom_account().getUser_id());
    List<Message> messageList = ((MessageFragment) presenter.view).getMessageList();
    // With more than two entries, the new conversation goes to index 2, after the first two. For
    // example, five entries puts it third, while one entry appends it at index 1.
    if (messageList.size() > 2) {
      messageList.add(2, message);
    } else {
      messageList.add(message);
    }
    presenter.view.refreshAdapter();
  }

  @Override
  public void redPacdketMessage(SessionMessageEntity sessionMessageEntity) {

  }

  @Override
  public void giftMessage(SendGiftMessage sendGiftMessage) {

  }

  @Override
  public void allSendBagGiftMessage(SendBagGiftMessage sendBagGiftMessage) {

  }
}
