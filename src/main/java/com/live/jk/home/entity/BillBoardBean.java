package com.live.jk.home.entity;

/**
 * One row of a room ranking (contribution, charm or wealth): the ranked user and the value.
 */
public class BillBoardBean {

    public String relevance_user_id;
    public String user_nickname;
    public String user_avatar;
    public String value;

    public String getRelevance_user_id() {
        return relevance_user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getValue() {
        return value;
    }
}
