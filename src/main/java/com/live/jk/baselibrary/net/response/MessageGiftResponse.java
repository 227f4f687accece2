/*
 * Plain data holder for one gift entry: the gift name, number, logo, a user nickname and avatar,
 * and a creation time.
 */
package com.live.jk.baselibrary.net.response;

public class MessageGiftResponse {
    /**
     * The fields are public and also wrapped by getters and setters, so direct access and accessor
     * calls read and write the same values.
     */
    public String gift_name;
    /**
     * gift_number is held as a String, so a caller has to parse it before doing any arithmetic.
     */
    public String gift_number;
    public String gift_logo;
    public String user_nickname;
    public String user_avatar;
    /**
     * create_time is a long, and the getter and setter pass it through unchanged with no unit
     * conversion.
     */
    public long create_time;

    public String getGift_name() {
        return gift_name;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public String getGift_number() {
        return gift_number;
    }

    public void setGift_number(String gift_number) {
        this.gift_number = gift_number;
    }

    public String getGift_logo() {
        return gift_logo;
    }

    public void setGift_logo(String gift_logo) {
        this.gift_logo = gift_logo;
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

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }
}
