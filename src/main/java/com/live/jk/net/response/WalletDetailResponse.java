package com.live.jk.net.response;

/**
 * One record of my wallet: who it concerns, when, what and how much.
 */
public class WalletDetailResponse {

    public String user_nickname;
    public String user_avatar;
    public long create_time;
    public String action_remark;
    public String value;

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getAction_remark() {
        return action_remark;
    }

    public String getValue() {
        return value;
    }
}
