package unnamed;

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.message.entity.SessionMessage;
import com.live.jk.message.entity.message.EMessageType;
import com.live.jk.message.entity.message.Message;
import com.live.jk.net.response.NotificationResponse;
import com.live.ngjk.R;

import java.util.List;

/**
 * Multi-type list: each Message type key maps to one of four row layouts.
 */
public class MessageAdapter extends BaseDelegateMultiAdapter<Message, BaseViewHolder> {

    public MessageAdapter(List<Message> data) {
        super(data);
        // The delegate picks each item's view type. A type key with no registered layout has no
        // row layout.
        BaseMultiTypeDelegate<Message> multiTypeDelegate = new MessageTypeDelegate(this);
        setMultiTypeDelegate(multiTypeDelegate);
        multiTypeDelegate.addItemType(EMessageType.PHONE_MESSAGE.getTypeKey(), R.layout.layout_item_phone_record_message);
        multiTypeDelegate.addItemType(EMessageType.GIFT_MESSAGE.getTypeKey(), R.layout.layout_item_gift_message);
        multiTypeDelegate.addItemType(EMessageType.NOTIFICATION_MESSAGE.getTypeKey(), R.layout.layout_item_notification_message);
        multiTypeDelegate.addItemType(EMessageType.SESSION_MESSAGE.getTypeKey(), R.layout.layout_item_session_message);
    }

    public interface OnMessageActionListener{
        void delete(String sessionId);
        void msgClick(int position);
    }
    public OnMessageActionListener listener;

    public void setListener(OnMessageActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Message message) {
        // Branches on the holder's view type, not the message class. The instanceof checks leave a
        // row unbound if the two disagree. Phone and gift rows get no binding here.
        int typeKey = baseViewHolder.getItemViewType();
        if (typeKey == EMessageType.NOTIFICATION_MESSAGE.getTypeKey()) {
            if (message instanceof NotificationResponse) {
                NotificationResponse notificationResponse = (NotificationResponse) message;
                baseViewHolder.setText(R.id.tv_value_notification_message, notificationResponse.getMessage_content());
                if (notificationResponse.getUnread() > 0) {
                    baseViewHolder.setVisible(R.id.tv_unread_notification_message, true);
                    baseViewHolder.setText(R.id.tv_unread_notification_message, notificationResponse.getUnread() + "");
                } else {
                    // The hidden badge is reset to "0", so a recycled holder does not keep an old
                    // count.
                    baseViewHolder.setVisible(R.id.tv_unread_notification_message, false);
                    baseViewHolder.setText(R.id.tv_unread_notification_message, "0");
                }
                long dateTime = notificationResponse.getCreate_time();
                // A zero time means there is no date, and the date view is left as it is.
                if (dateTime != 0) {
                    baseViewHolder.setText(R.id.tv_date_notification_message, DateFormatter.formatTime(dateTime));
                }
            }
        } else if (typeKey == EMessageType.SESSION_MESSAGE.getTypeKey()) {
            TextView tv_delete =  baseViewHolder.getView(R.id.tv_delete);
            ImageView is_official =  baseViewHolder.getView(R.id.is_official);
            if (message instanceof SessionMessage) {
                final SessionMessage sessionMessage = (SessionMessage) message;
                // Click listeners are set on every bind, so they capture this row's message. The
                // listener field is checked at click time, so setListener may come after binding.
                tv_delete.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.delete(sessionMessage.getId()+"");
                    }
                });
                baseViewHolder.getView(R.id.content).setOnClickListener(v -> {
                    // The position is read at click time, so inserts and removals since binding
                    // are taken into account.
                    int position =	baseViewHolder.getLayoutPosition();
                    if(listener != null){
                        listener.msgClick(position);
                    }
                });

                ImageLoader.loadAvatar(getContext(), (ImageView) baseViewHolder.getView(R.id.iv_avatar_session_message), sessionMessage.getUser_avatar());
                baseViewHolder.setText(R.id.tv_name_session_message, sessionMessage.getUser_nickname());
                // A null or unrecognised type shows the raw content. The three media types show a
                // bracketed placeholder label instead.
                if (sessionMessage.getType() != null) {
                    switch (sessionMessage.getType()) {
                        case "video":
                            baseViewHolder.setText(R.id.tv_value_session_message, "[视频]");
                            break;
                        case "camera_video":
                            baseViewHolder.setText(R.id.tv_value_session_message, "[视频通话]");
                            break;
                        case "image":
                            baseViewHolder.setText(R.id.tv_value_session_message, "[图片]");
                            break;
                        default:
                            baseViewHolder.setText(R.id.tv_value_session_message, sessionMessage.getContent());
                            break;
                    }
                } else {
                    baseViewHolder.setText(R.id.tv_value_session_message, sessionMessage.getContent());
                }
                if (sessionMessage.getUnread() > 0) {
                    baseViewHolder.setVisible(R.id.tv_unread_session_message, true);
                    baseViewHolder.setText(R.id.tv_unread_session_message, sessionMessage.getUnread() + "");
                } else {
                    baseViewHolder.setVisible(R.id.tv_unread_session_message, false);
                    baseViewHolder.setText(R.id.tv_unread_session_message, "0");
                }
                long dateTime = sessionMessage.getLast_send_time();
                if (sessionMessage.getUser_group_flg() != null) {
                    // Only the flag "K" shows the official badge. Null and every other value hide
                    // it.
                    if (sessionMessage.getUser_group_flg().equals("K")) {
                        is_official.setVisibility(View.VISIBLE);
                    } else {
                        is_official.setVisibility(View.GONE);
                    }
                } else {
                    is_official.setVisibility(View.GONE);
                }
                // As above, a zero send time leaves the date text unchanged.
                if (dateTime != 0) {
                    baseViewHolder.setText(R.id.tv_date_session_message, DateFormatter.formatTime(dateTime));
                }
            }
        }
    }
}
