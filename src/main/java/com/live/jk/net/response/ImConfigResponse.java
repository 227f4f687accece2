/*
 * Holds a user signature string and a numeric app id, each read and written through a plain getter
 * and setter.
 */
package com.live.jk.net.response;

public class ImConfigResponse {

    public String user_sig;
    public int app_id;

    public String getUser_sig() {
        return user_sig;
    }

    public void setUser_sig(String user_sig) {
        this.user_sig = user_sig;
    }

    public int getApp_id() {
        return app_id;
    }

    public void setApp_id(int app_id) {
        this.app_id = app_id;
    }
}
