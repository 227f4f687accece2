package com.live.jk.im;

/**
 * Receives the room chat messages and the offline unread count that ImManager parses; registered
 * per presenter through ImManager.addChatMessageCallback.
 */
public interface iChatMessageCallback {

    void textMessage(ChatTextMessage chatTextMessage);

    void unreadMsgNum(UnReadMsgNumMessage unReadMsgNumMessage);
}
