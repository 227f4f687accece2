/*
 * Holds the settings for joining one room session: a numeric app id, room and stream ids, the
 * user's id and nickname, and a sign. The AppSign string is written by setAppSign and read only by
 * toString, while getAppSign returns a byte array from ByteTable.
 */
package com.live.jk.net.response;

import unnamed.ByteTable;

public class ZegoConfigResponse {

    /**
     * app_id is a long here, while ZegoResponse keeps its appid as a String.
     */
    public long app_id;
    public String AppSign;
    public String room_id;
    public String stream_id;
    public String user_id;
    public String user_nickname;

    public long getApp_id() {
        return app_id;
    }

    public void setApp_id(long app_id) {
        this.app_id = app_id;
    }

    // The sign comes from a bundled byte table, not from the AppSign field
    public byte[] getAppSign() {
        return ByteTable.data;
    }

    public void setAppSign(String appSign) {
        AppSign = appSign;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getStream_id() {
        return stream_id;
    }

    public void setStream_id(String stream_id) {
        this.stream_id = stream_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * The user_name accessors read and write user_nickname. There is no user_name field, so a bean
     * tool sees a user_name property backed by the nickname.
     */
    public String getUser_name() {
        return user_nickname;
    }

    public void setUser_name(String user_name) {
        this.user_nickname = user_name;
    }

    /**
     * Prints the AppSign string field, not the byte array that getAppSign returns.
     */
    @Override
    public String toString() {
        return "ZegoConfigResponse{" +
                "app_id=" + app_id +
                ", AppSign='" + AppSign + '\'' +
                ", room_id='" + room_id + '\'' +
                ", stream_id='" + stream_id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", user_nickname='" + user_nickname + '\'' +
                '}';
    }
}
