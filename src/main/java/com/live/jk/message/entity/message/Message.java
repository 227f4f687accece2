package com.live.jk.message.entity.message;

/**
 * A row of the message list. Each kind of row says which kind it is.
 */
public abstract class Message {

    public abstract EMessageType getMessageType();
}
