package unnamed;

import com.live.jk.im.SendBagGiftMessage;
import com.live.jk.im.SendGiftMessage;
import com.live.jk.im.SessionMessageEntity;
import com.live.jk.im.SystemMessageEntity;
import com.live.jk.im.iMessageCallback;
import com.live.jk.net.response.MessageSessionResponse;

/**
 * Keeps an open chat session in step with IM: a message that the session's peer sends shows at
 * the end of the list, and a red packet taken in this session reloads the first page so its
 * status is current. Other messages do not change the screen.
 */
public class SessionScreenMessageCallback implements iMessageCallback {

  public final MessageSessionPresenter presenter;

  public SessionScreenMessageCallback(MessageSessionPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void sessionMessage(SessionMessageEntity sessionMessageEntity) {
    SessionMessageEntity.DataBean data = sessionMessageEntity.getData();
    if (!isFromPeer(data)) {
      return;
    }
    MessageSessionResponse message = new MessageSessionResponse();
    message.setType(data.getType());
    message.setContent(sessionMessageEntity.getMsg());
    message.setSend_user_id(data.getFrom_account().getUser_id());
    message.setReceive_user_id(data.getTo_account() == null ? null : data.getTo_account().getUser_id());
    message.setCreate_time(System.currentTimeMillis());
    MessageSessionResponse.Extra extra = new MessageSessionResponse.Extra();
    if (data.getExtra() != null) {
      extra.setGift_id(data.getExtra().getGift_id());
      extra.setGift_name(data.getExtra().getGift_name());
      extra.setGift_logo(data.getExtra().getGift_logo());
      extra.setGift_num(data.getExtra().getGift_num());
    }
    message.setExtra(extra);
    presenter.view.appendMessage(message);
  }

  @Override
  public void redPacdketMessage(SessionMessageEntity sessionMessageEntity) {
    if (isFromPeer(sessionMessageEntity.getData())) {
      presenter.loadFirstPage();
    }
  }

  /** The message belongs to this session when the session's peer sent it. */
  private boolean isFromPeer(SessionMessageEntity.DataBean data) {
    return data != null && data.getFrom_account() != null
        && MessageSessionPresenter.getSessionId(presenter) != null
        && MessageSessionPresenter.getSessionId(presenter).equals(data.getFrom_account().getUser_id());
  }

  @Override
  public void giftMessage(SendGiftMessage sendGiftMessage) {

  }

  @Override
  public void allSendBagGiftMessage(SendBagGiftMessage sendBagGiftMessage) {

  }

  @Override
  public void systemMessage(SystemMessageEntity systemMessageEntity) {

  }
}
