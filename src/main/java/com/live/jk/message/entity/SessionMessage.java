/*
 * A conversation row for the message list, kept as a plain bean whose fields follow the server's
 * names. id, type, both flags and last_send_time have only getters, and update_time has only a
 * setter. The remaining fields have both.
 */
package com.live.jk.message.entity;

import com.live.jk.message.entity.message.EMessageType;
import com.live.jk.message.entity.message.Message;

/**
 * One conversation row of the message list: the other user, the last message and the unread count.
 * user_group_flg "K" marks a service account.
 */
public class SessionMessage extends Message {

    public int id;
    public String receive_user_id;
    public String user_nickname;
    public String user_avatar;
    public String user_group_flg;
    public String anchor_certification_flg;
    public String type;
    public String content;
    /**
     * Starts at 0 and changes only through setUnread or addUnread below.
     */
    public int unread;
    public long last_send_time;
    public long update_time;

    public int getId() {
        return id;
    }

    public String getReceive_user_id() {
        return receive_user_id;
    }

    public void setReceive_user_id(String receive_user_id) {
        this.receive_user_id = receive_user_id;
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

    public String getUser_group_flg() {
        return user_group_flg;
    }

    public String getAnchor_certification_flg() {
        return anchor_certification_flg;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    public long getLast_send_time() {
        return last_send_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    /**
     * Counts one more unread message, as when one arrives over IM.
     */
    public void addUnread() {
        // There is no upper bound: an unread of 2 becomes 3, and each further call keeps counting.
        unread++;
    }

    @Override
    public EMessageType getMessageType() {
        // SESSION_MESSAGE carries typeKey 2, which the adapter uses as the item view type for
        // conversation rows.
        return EMessageType.SESSION_MESSAGE;
    }
}
