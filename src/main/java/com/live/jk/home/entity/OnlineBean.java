/*
 * Flat record of one user entry: int status, id, number, level, microphone and seat values plus
 * nickname, gender, identity and avatar strings, each with a getter and setter.
 */
package com.live.jk.home.entity;

public class OnlineBean {

    public int user_status;
    public int user_id;
    public String user_nickname;
    public int user_number;
    public int level;
    /**
     * Gender is a String here, while the status, level and seat values are ints.
     */
    public String user_gender;
    public String identity;
    /**
     * The int fields default to 0 until set, so an unset microphone_status or seat_status reads as
     * 0.
     */
    public int microphone_status;
    public int seat_status;
    public String user_avatar;

    public int getUser_status() {
        return user_status;
    }

    public void setUser_status(int user_status) {
        this.user_status = user_status;
    }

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

    public int getUser_number() {
        return user_number;
    }

    public void setUser_number(int user_number) {
        this.user_number = user_number;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getUser_gender() {
        return user_gender;
    }

    public void setUser_gender(String user_gender) {
        this.user_gender = user_gender;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public int getMicrophone_status() {
        return microphone_status;
    }

    public void setMicrophone_status(int microphone_status) {
        this.microphone_status = microphone_status;
    }

    public int getSeat_status() {
        return seat_status;
    }

    public void setSeat_status(int seat_status) {
        this.seat_status = seat_status;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    @Override
    public String toString() {
        // Builds one line listing every field. Ints print as plain numbers, and strings are
        // wrapped in single quotes. A null string prints inside the quotes, so user_id 7 with no
        // nickname gives "user_id=7, user_nickname='null'", while nickname "Ann" gives
        // "user_nickname='Ann'".
        return "OnlineBean{" +
                "user_status=" + user_status +
                ", user_id=" + user_id +
                ", user_nickname='" + user_nickname + '\'' +
                ", user_number=" + user_number +
                ", level=" + level +
                ", user_gender='" + user_gender + '\'' +
                ", identity='" + identity + '\'' +
                ", microphone_status=" + microphone_status +
                ", seat_status=" + seat_status +
                ", user_avatar='" + user_avatar + '\'' +
                '}';
    }
}
