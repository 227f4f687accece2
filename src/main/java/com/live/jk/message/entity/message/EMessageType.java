package com.live.jk.message.entity.message;

/**
 * The kinds of row in the message list. The order is the one the list's click routing relies on
 * (0 gift, 1 notification, 2 session, 3 phone); the key is the adapter's item view type.
 */
public enum EMessageType {
    GIFT_MESSAGE(0),
    NOTIFICATION_MESSAGE(1),
    SESSION_MESSAGE(2),
    PHONE_MESSAGE(3);

    public int typeKey;

    EMessageType(int typeKey) {
        this.typeKey = typeKey;
    }

    public int getTypeKey() {
        return typeKey;
    }
}
