package unnamed;

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.live.jk.message.entity.message.Message;

import java.util.List;

/**
 * Row type of a message list entry: the type key of its message type.
 */
public class MessageTypeDelegate extends BaseMultiTypeDelegate<Message> {
    public MessageTypeDelegate(MessageAdapter adapter) {
    }

    @Override
    public int getItemType(List<? extends Message> data, int position) {
        return data.get(position).getMessageType().getTypeKey();
    }
}
