package unnamed;

import com.live.jk.message.entity.message.Message;
import com.live.jk.net.MessageResponse;

import java.util.List;

/**
 * What MessageFragmentPresenter and SessionMessageCallback tell the message tab.
 */
public interface MessageView extends BaseView<MessageFragmentPresenter> {
    /** Page 1 of the rows; null when the request failed, which keeps the rows shown. */
    void finishRefresh(List<Message> messageList);

    /** A further page of conversations; null when the request failed. */
    void finishLoadMore(List<Message> messageList, boolean isHasMoreData);

    /** The whole first-page response, for the header's notification badge. */
    void bindMessageResponse(MessageResponse response);

    /** Reloads the list from page 1. */
    void refreshMessages();

    /** Redraws the rows after they were changed in place. */
    void refreshAdapter();
}
