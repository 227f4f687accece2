package unnamed;

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;

import com.live.jk.manager.user.UserManager;
import com.live.jk.net.response.MessageSessionResponse;

import java.util.List;

/**
 * Chooses the row type of a message session item from its type and sender.
 */
public class MessageTypeDelegate2 extends BaseMultiTypeDelegate<MessageSessionResponse> {
    public MessageTypeDelegate2(MessageSessionAdapter2 messageSessionAdapter) {
    }

    @Override
    public int getItemType(List<? extends MessageSessionResponse> data, int position) {
        MessageSessionResponse response = data.get(position);
        // Gift messages of either side use the gift row
        if ("gift".equals(response.getType())) {
            return 37;
        }
        String userId = UserManager.getInstance().getUserId();
        // Messages sent by the current user use a different item type
        if (response.getSend_user_id().equals(userId)) {
            return 36;
        }
        return 35;
    }
}
