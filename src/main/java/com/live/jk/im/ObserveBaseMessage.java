package com.live.jk.im;

import java.io.Serializable;

/**
 * The envelope every IM text message carries: its type picks the handler in ImManager, msg is the
 * text shown to the user. The typed messages extend it and add their data.
 */
public class ObserveBaseMessage implements Serializable {

    public String type;
    public String msg;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
