package com.live.jk.single.entity;

/**
 * One record of my one-to-one calls: the other user, when the call was and how long it lasted
 * (seconds).
 */
public class PhoneRecordBean {

    public String to_user_id;
    public String user_nickname;
    public String user_avatar;
    public String create_time;
    public long callsec;

    public String getTo_user_id() {
        return to_user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getCreate_time() {
        return create_time;
    }

    public long getCallsec() {
        return callsec;
    }
}
