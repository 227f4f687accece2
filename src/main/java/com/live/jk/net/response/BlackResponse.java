/*
 * Holds one entry of the paged black list that getBlackList returns: the user's id, nickname,
 * avatar and affinity, all kept as strings.
 */
package com.live.jk.net.response;

/**
 * One user on my black list.
 */
public class BlackResponse {

    public String user_id;
    public String user_nickname;
    public String user_avatar;
    public String affinity;

    public String getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getAffinity() {
        return affinity;
    }
}
