package com.live.jk.net;

import com.live.jk.baselibrary.net.response.BaseEntityListResponse;
import com.live.jk.message.entity.SessionMessage;
import com.live.jk.net.response.NotificationResponse;

/**
 * The message list: one page of conversations, the system-notification row and the total number of
 * unread messages.
 */
public class MessageResponse extends BaseEntityListResponse<SessionMessage> {

    public int total_unread;
    public NotificationResponse notificationResponse;

    public int getTotal_unread() {
        return total_unread;
    }

    public NotificationResponse getNotificationResponse() {
        return notificationResponse;
    }
}
