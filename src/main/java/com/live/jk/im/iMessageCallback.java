package com.live.jk.im;

/**
 * Receives the room and session messages that ImManager parses; registered per presenter through
 * ImManager.addMessageCallback.
 */
public interface iMessageCallback {

    void sessionMessage(SessionMessageEntity sessionMessageEntity);

    void redPacdketMessage(SessionMessageEntity sessionMessageEntity);

    void giftMessage(SendGiftMessage sendGiftMessage);

    void allSendBagGiftMessage(SendBagGiftMessage sendBagGiftMessage);

    void systemMessage(SystemMessageEntity systemMessageEntity);
}
