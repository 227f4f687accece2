package com.live.jk.home.entity;

/**
 * Answer to clearing unread messages: the number of messages still unread.
 */
public class ClearSystemUnreadBean {

    public int msgnum;

    public int getMsgnum() {
        return msgnum;
    }
}
