package com.live.jk.net.response;

import com.live.jk.manager.user.EContactType;
import com.live.jk.manager.user.EUserStatus;

/**
 * One row of the contact list. user_status is the online state and status the follow relation;
 * their getters map the stored codes to the enums, their setters take the codes.
 */
public class ContactResponse {

    public String user_id;
    public String user_nickname;
    public String user_avatar;
    public String affinity;
    public int user_status;
    public int status;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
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

    public String getAffinity() {
        return affinity;
    }

    public void setAffinity(String affinity) {
        this.affinity = affinity;
    }

    public EUserStatus getUser_status() {
        return EUserStatus.getUserStatus(user_status);
    }

    public void setUser_status(int user_status) {
        this.user_status = user_status;
    }

    public EContactType getStatus() {
        return EContactType.getContactType(status);
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
