package com.live.jk.message.entity;

import com.live.jk.message.entity.message.EMessageType;
import com.live.jk.message.entity.message.Message;

/**
 * The message list's row that leads to the call records.
 */
public class PhoneMessage extends Message {

    @Override
    public EMessageType getMessageType() {
        return EMessageType.PHONE_MESSAGE;
    }
}
