/*
 * Wraps the offline unread count in a DataBean under data, which stays null until set.
 */
package com.live.jk.im;

import java.io.Serializable;

/**
 * The "unread_msg_num" screen message: how many private messages arrived while offline.
 */
public class UnReadMsgNumMessage extends ObserveBaseMessage {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * An int that starts at 0, so a count that was never set reads as nothing unread.
         */
        public int msgnum;

        public int getMsgnum() {
            return msgnum;
        }

        public void setMsgnum(int msgnum) {
            this.msgnum = msgnum;
        }
    }
}
