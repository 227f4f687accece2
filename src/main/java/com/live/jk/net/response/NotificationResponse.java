package com.live.jk.net.response;

import com.live.jk.message.entity.message.EMessageType;
import com.live.jk.message.entity.message.Message;

/**
 * The system-notification row of the message list: the latest notification and the unread count.
 */
public class NotificationResponse extends Message {

    public String message_content;
    public int unread;
    public long create_time;

    public String getMessage_content() {
        return message_content;
    }

    public void setMessage_content(String message_content) {
        this.message_content = message_content;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    public long getCreate_time() {
        return create_time;
    }

    /**
     * Counts one more unread notification, as when one arrives over IM.
     */
    public void addUnread() {
        unread++;
    }

    @Override
    public EMessageType getMessageType() {
        return EMessageType.NOTIFICATION_MESSAGE;
    }
}
