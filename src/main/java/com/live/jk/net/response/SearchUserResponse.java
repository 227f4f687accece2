package com.live.jk.net.response;

/**
 * A user found by a search or listed in a room's lists. status is the follow relation code;
 * selector marks a row picked in a list.
 */
public class SearchUserResponse {

    public String user_id;
    public String user_number;
    public String user_nickname;
    public String user_avatar;
    public String user_gender;
    public String user_intro;
    public String level;
    public String camera_enter_room_id;
    public int status;
    public boolean isSelector;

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

    public String getUser_gender() {
        return user_gender;
    }

    public String getUser_intro() {
        return user_intro;
    }

    public String getLevel() {
        return level;
    }

    public String getCamera_enter_room_id() {
        return camera_enter_room_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSelector() {
        return isSelector;
    }

    public void setSelector(boolean isSelector) {
        this.isSelector = isSelector;
    }
}
