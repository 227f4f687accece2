package com.live.jk.im;

import java.io.Serializable;

/**
 * An "open_microphone" message: the host lets the user in to_account onto a video mic.
 */
public class OpenMicrophone extends ObserveBaseMessage {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        public ChatTextMessage.DataBean.FromAccountBean to_account;

        public ChatTextMessage.DataBean.FromAccountBean getTo_account() {
            return to_account;
        }

        public void setTo_account(ChatTextMessage.DataBean.FromAccountBean to_account) {
            this.to_account = to_account;
        }
    }
}
