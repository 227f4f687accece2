package com.live.jk.net.response;

/**
 * One row of an intimacy or wealth list: the user, the level and the value.
 */
public class CloseResponse {

    public String user_id;
    public String user_nickname;
    public String user_avatar;
    public String level;
    public String value;

    public String getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getLevel() {
        return level;
    }

    public String getValue() {
        return value;
    }
}
