package com.live.jk.message.entity;

import com.live.jk.message.entity.message.EMessageType;
import com.live.jk.message.entity.message.Message;

/**
 * The message list's row that leads to the gift records.
 */
public class GiftMessage extends Message {

    @Override
    public EMessageType getMessageType() {
        return EMessageType.GIFT_MESSAGE;
    }
}
