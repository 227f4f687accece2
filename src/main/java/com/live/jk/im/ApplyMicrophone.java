/*
 * Holds the payload of a mic request parsed from an IM message: the inherited type and msg fields
 * carry the envelope, and data carries the requesting account.
 */
package com.live.jk.im;

import java.io.Serializable;

/**
 * An "apply_microphone" message: the user in from_account asks the host for a video mic.
 */
public class ApplyMicrophone extends ObserveBaseMessage {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Uses ChatTextMessage's account type rather than SendGiftMessage's, so the requester's
         * fields take that class's shape.
         */
        public ChatTextMessage.DataBean.FromAccountBean from_account;

        public ChatTextMessage.DataBean.FromAccountBean getFrom_account() {
            return from_account;
        }

        public void setFrom_account(ChatTextMessage.DataBean.FromAccountBean from_account) {
            this.from_account = from_account;
        }
    }
}
