/*
 * Carries a short status record for one user (id, nickname, avatar, gender, the room entered and
 * an int status), plus a list of combo entries whose type comes from the widget entity package.
 * The accessors read and write the public fields directly. toString prints every field for logging
 * or debugging.
 */
package com.live.jk.net.response;

import com.live.jk.widget.entity.ComboBean;

import java.util.List;

public class UserStatusResponse {
    public int user_id;
    public String user_nickname;
    public String user_avatar;
    public String user_gender;
    public int user_enter_room_id;
    public int user_status;
    /**
     * The element type is the nested ComboListBean of ComboBean, so a change to that class changes
     * what this list holds. The field is null until set, and the getter returns this same list.
     */
    public List<ComboBean.ComboListBean> combo;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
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

    public String getUser_gender() {
        return user_gender;
    }

    public void setUser_gender(String user_gender) {
        this.user_gender = user_gender;
    }

    public int getUser_enter_room_id() {
        return user_enter_room_id;
    }

    public void setUser_enter_room_id(int user_enter_room_id) {
        this.user_enter_room_id = user_enter_room_id;
    }

    public int getUser_status() {
        return user_status;
    }

    public void setUser_status(int user_status) {
        this.user_status = user_status;
    }

    public List<ComboBean.ComboListBean> getCombo() {
        return combo;
    }

    public void setCombo(List<ComboBean.ComboListBean> combo) {
        this.combo = combo;
    }

    /**
     * Strings are wrapped in single quotes and ints are not. A null field prints as null, and
     * combo prints through the list's own toString, which calls each element's toString.
     */
    @Override
    public String toString() {
        return "UserStatusResponse{" +
                "user_id=" + user_id +
                ", user_nickname='" + user_nickname + '\'' +
                ", user_avatar='" + user_avatar + '\'' +
                ", user_gender='" + user_gender + '\'' +
                ", user_enter_room_id=" + user_enter_room_id +
                ", user_status=" + user_status +
                ", combo=" + combo +
                '}';
    }
}
