/*
 * Observes the sending of one text message in a chat session, keeping the text so the chat can
 * show it once the server accepts it.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.response.MessageSessionResponse;

public class SendTextObserver extends BaseObserver {
    public final MessageSessionPresenter presenter;
    public final String sendText;

    public SendTextObserver(MessageSessionPresenter presenter, String sendText) {
        this.presenter = presenter;
        this.sendText = sendText;
    }

    /**
     * The sent text is added to the chat as the current user's message, and the input is cleared.
     */
    @Override
    public void success() {
        // The message is built here from the kept text, not from a server reply; its sender is the
        // logged-in user and its receiver the presenter's session id.
        MessageSessionResponse message = new MessageSessionResponse();
        message.setType("text");
        message.setContent(sendText);
        message.setSend_user_id(UserManager.getInstance().getUserId());
        message.setReceive_user_id(MessageSessionPresenter.getSessionId(presenter));
        presenter.view.appendMessage(message);
        presenter.view.clearInput(message);
    }
}
