/*
 * Holds the user part of LoginResponse: the id, user number, nickname and avatar url, all kept as
 * strings.
 */
package com.live.jk.net.response;

/**
 * The logged-in user as the login answer gives it.
 */
public class LoginUser {

    public String user_id;
    /**
     * A separate value from user_id.
     */
    public String user_number;
    public String user_nickname;
    public String user_avatar;

    public String getUser_id() {
        return user_id;
    }

    public String getUser_number() {
        return user_number;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_avatar() {
        return user_avatar;
    }
}
