/*
 * Holds one room entry for a home list, with the room's identity, name, cover, type, category,
 * counts, host details, label text and colors, background and icon. Every value is stored in a
 * public field with a matching getter and setter and no checks, so fields left unset stay null,
 * apart from room_auth_flg, which reads 0. Counts and gift_num are Strings, and anchor and
 * microphone are plain String arrays. Callers convert them before doing arithmetic or matching
 * them to room beans. toString prints a summary, with the arrays expanded element by element.
 */
package com.live.jk.net.response;

import java.util.Arrays;
import java.util.List;

public class HomeRoomResponse {
    public String room_id;
    public String room_name;
    public String room_cover;
    public String room_type;
    public String room_category;
    /**
     * Both counts are text here. Adding them needs parsing first: "12" and "3" give 15 after
     * Integer.parseInt, and a null or non-digit value throws NumberFormatException.
     */
    public String room_online_count;
    public String room_robot_count;
    public String room_host_user_id;
    public String room_host_user_avatar;
    public String room_host_user_nickname;
    /**
     * The getters hand back this same array reference, so writing into the returned array changes
     * this object's data too.
     */
    public String[] anchor;
    public String[] microphone;
    /**
     * Each color list is returned as the same reference it was set with, and nothing here checks
     * the format or count of its entries.
     */
    public List<String> room_label_colors;
    public String room_label_text;
    /**
     * An int here but a String in EnterSpeedRoomResponse.RoomDetailBean, so the two are compared
     * differently.
     */
    public int room_auth_flg; //认证标签
    public String gift_num;
    /**
     * user_nickname and user_avatar are separate fields from room_host_user_nickname and
     * room_host_user_avatar. Nothing here keeps the two pairs equal.
     */
    public String user_nickname;
    public String room_label;
    public List<String> room_label_bg_colors;
    public String room_bg_color;
    public String room_icon;
    public String user_avatar;

    public List<String> getRoom_label_bg_colors() {
        return room_label_bg_colors;
    }

    public void setRoom_label_bg_colors(List<String> room_label_bg_colors) {
        this.room_label_bg_colors = room_label_bg_colors;
    }

    public String getRoom_bg_color() {
        return room_bg_color;
    }

    public void setRoom_bg_color(String room_bg_color) {
        this.room_bg_color = room_bg_color;
    }

    public String getRoom_icon() {
        return room_icon;
    }

    public void setRoom_icon(String room_icon) {
        this.room_icon = room_icon;
    }

    public String getGift_num() {
        return gift_num;
    }

    public void setGift_num(String gift_num) {
        this.gift_num = gift_num;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getRoom_label() {
        return room_label;
    }

    public void setRoom_label(String room_label) {
        this.room_label = room_label;
    }

    public List<String> getRoom_label_colors() {
        return room_label_colors;
    }

    public void setRoom_label_colors(List<String> room_label_colors) {
        this.room_label_colors = room_label_colors;
    }

    public String getRoom_label_text() {
        return room_label_text;
    }

    public void setRoom_label_text(String room_label_text) {
        this.room_label_text = room_label_text;
    }

    public int getRoom_auth_flg() {
        return room_auth_flg;
    }

    public void setRoom_auth_flg(int room_auth_flg) {
        this.room_auth_flg = room_auth_flg;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getRoom_name() {
        return room_name;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public String getRoom_cover() {
        return room_cover;
    }

    public void setRoom_cover(String room_cover) {
        this.room_cover = room_cover;
    }

    public String getRoom_type() {
        return room_type;
    }

    public void setRoom_type(String room_type) {
        this.room_type = room_type;
    }

    public String getRoom_category() {
        return room_category;
    }

    public void setRoom_category(String room_category) {
        this.room_category = room_category;
    }

    public String getRoom_online_count() {
        return room_online_count;
    }

    public void setRoom_online_count(String room_online_count) {
        this.room_online_count = room_online_count;
    }

    public String getRoom_robot_count() {
        return room_robot_count;
    }

    public void setRoom_robot_count(String room_robot_count) {
        this.room_robot_count = room_robot_count;
    }

    public String getRoom_host_user_id() {
        return room_host_user_id;
    }

    public void setRoom_host_user_id(String room_host_user_id) {
        this.room_host_user_id = room_host_user_id;
    }

    public String[] getAnchor() {
        return anchor;
    }

    public void setAnchor(String[] anchor) {
        this.anchor = anchor;
    }

    public String[] getMicrophone() {
        return microphone;
    }

    public void setMicrophone(String[] microphone) {
        this.microphone = microphone;
    }

    public String getRoom_host_user_avatar() {
        return room_host_user_avatar;
    }

    public void setRoom_host_user_avatar(String room_host_user_avatar) {
        this.room_host_user_avatar = room_host_user_avatar;
    }

    public String getRoom_host_user_nickname() {
        return room_host_user_nickname;
    }

    public void setRoom_host_user_nickname(String room_host_user_nickname) {
        this.room_host_user_nickname = room_host_user_nickname;
    }

    /**
     * Declared after the methods, but where a field sits in the class has no effect on its
     * behavior or default value.
     */
    public String room_background;

    public String getRoom_background() {
        return room_background;
    }

    public void setRoom_background(String room_background) {
        this.room_background = room_background;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the array elements rather than the array's identity. For example
        // {"a","b"} prints [a, b], and a null array prints null.
        return "HomeRoomResponse{" +
                "room_id='" + room_id + '\'' +
                ", room_name='" + room_name + '\'' +
                ", room_cover='" + room_cover + '\'' +
                ", room_type='" + room_type + '\'' +
                ", room_category='" + room_category + '\'' +
                ", room_online_count='" + room_online_count + '\'' +
                ", room_robot_count='" + room_robot_count + '\'' +
                ", room_host_user_id='" + room_host_user_id + '\'' +
                ", anchor=" + Arrays.toString(anchor) +
                ", microphone=" + Arrays.toString(microphone) +
                ", room_host_user_avatar='" + room_host_user_avatar + '\'' +
                ", room_host_user_nickname='" + room_host_user_nickname + '\'' +
                '}';
    }
}
