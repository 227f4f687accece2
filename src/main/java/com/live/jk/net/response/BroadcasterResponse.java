/*
 * Holds an anchor's profile as returned by the server: id, number, nickname, avatar, camera
 * status, status code, intro, level and coin balance. Most accessors return the fields as stored.
 * Two convert for display: the status code is mapped to an EUserStatus, and the level gets a "Lv."
 * prefix or becomes null when empty.
 */
package com.live.jk.net.response;

import android.text.TextUtils;

import com.live.jk.manager.user.EUserStatus;

/**
 * BroadcasterResponse 主播信息
 */
public class BroadcasterResponse {
    public float anchor_coin;
    public String user_id;// 主播id
    public String user_number;
    public String user_nickname;// 主播昵称
    public String user_avatar;// 头像
    public String camera_status;  //摄像头状态
    public int user_status;// 主播状态
    public String user_intro;// 签名
    public String level;

    public String getCamera_status() {
        return camera_status;
    }

    public void setCamera_status(String camera_status) {
        this.camera_status = camera_status;
    }

    public float getAnchor_coin() {
        return anchor_coin;
    }

    public void setAnchor_coin(float anchor_coin) {
        this.anchor_coin = anchor_coin;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_number() {
        return user_number;
    }

    public void setUser_number(String user_number) {
        this.user_number = user_number;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    /**
     * The stored int is converted through EUserStatus.getUserStatus on every call, while the
     * setter still takes the raw int code.
     */
    public EUserStatus getUser_status() {
        return EUserStatus.getUserStatus(user_status);
    }

    public void setUser_status(int user_status) {
        this.user_status = user_status;
    }

    public String getUser_intro() {
        return user_intro;
    }

    public void setUser_intro(String user_intro) {
        this.user_intro = user_intro;
    }

    /**
     * Returns null, not an empty string, for a null or empty level; a level of "5" gives "Lv.5".
     */
    public String getLevel() {
        if (TextUtils.isEmpty(level)) {
            return null;
        } else {
            return "Lv." + level;
        }
    }

    /**
     * Returns the bare level string with no prefix, for callers that need the raw value instead of
     * the display text.
     */
    public String getIntLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
