package unnamed;

import com.live.jk.message.views.fragment.MessageFragment;

/**
 * Row actions of the message tab's list: delete removes a conversation through the presenter,
 * and a tap on a conversation opens its chat.
 */
public class MessageAdapterListener implements MessageAdapter.OnMessageActionListener {
    public final MessageFragment fragment;

    public MessageAdapterListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void delete(String sessionId) {
        fragment.presenter.deleteSession(sessionId);
    }

    /**
     * The position is the row's layout position, which counts the header; the header is
     * subtracted to find the conversation in the fragment's list.
     */
    @Override
    public void msgClick(int position) {
        int index = position - fragment.adapter.getHeaderLayoutCount();
        fragment.toSessionActivity(fragment.getMessageList().get(index));
    }
}
