/*
 * Describes one room entry: top-level room fields, a nested UserBean, an InRoomDataBean of text,
 * image and color strings, and a list of SeatDataBean rows. The nested classes are static, so each
 * can be created on its own without an outer instance. All fields are public and mirrored by
 * getters and setters. Nothing here is computed or cross-checked between fields.
 */
package com.live.jk.home.entity;

import java.util.List;

public class PersonRoomRecommendResponse {

    /**
     * user_id, room_host_user_id below and user.user_id are three independent ints; no code here
     * keeps them equal.
     */
    public int user_id;
    public int room_id;
    /**
     * room_sole is kept as a String beside the int room_id; the two are set separately.
     */
    public String room_sole;
    public String room_name;
    public int room_host_user_id;
    public String room_cover;
    /**
     * room_label is an int, while the room strings around it stay text.
     */
    public int room_label;
    public int room_online_count;
    /**
     * Earnings are a String, not a number, so any sum or comparison needs parsing first, and a
     * null or non-numeric value must be handled by the caller.
     */
    public String room_earnings;
    /**
     * seat_up_count is its own int; nothing here ties it to the size of seat_data, so the two can
     * disagree.
     */
    public int seat_up_count;
    /**
     * The nested objects stay null until their setters are called, so readers should check before
     * dereferencing.
     */
    public UserBean user;
    public InRoomDataBean in_room_data;
    /**
     * setSeat_data stores the given list reference, and getSeat_data returns that same list, so
     * edits through either are shared. It may also be null or empty.
     */
    public List<SeatDataBean> seat_data;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getRoom_id() {
        return room_id;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }

    public String getRoom_sole() {
        return room_sole;
    }

    public void setRoom_sole(String room_sole) {
        this.room_sole = room_sole;
    }

    public String getRoom_name() {
        return room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public int getRoom_host_user_id() {
        return room_host_user_id;
    }

    public void setRoom_host_user_id(int room_host_user_id) {
        this.room_host_user_id = room_host_user_id;
    }

    public String getRoom_cover() {
        return room_cover;
    }

    public void setRoom_cover(String room_cover) {
        this.room_cover = room_cover;
    }

    public int getRoom_label() {
        return room_label;
    }

    public void setRoom_label(int room_label) {
        this.room_label = room_label;
    }

    public int getRoom_online_count() {
        return room_online_count;
    }

    public void setRoom_online_count(int room_online_count) {
        this.room_online_count = room_online_count;
    }

    public String getRoom_earnings() {
        return room_earnings;
    }

    public void setRoom_earnings(String room_earnings) {
        this.room_earnings = room_earnings;
    }

    public int getSeat_up_count() {
        return seat_up_count;
    }

    public void setSeat_up_count(int seat_up_count) {
        this.seat_up_count = seat_up_count;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public InRoomDataBean getIn_room_data() {
        return in_room_data;
    }

    public void setIn_room_data(InRoomDataBean in_room_data) {
        this.in_room_data = in_room_data;
    }

    public List<SeatDataBean> getSeat_data() {
        return seat_data;
    }

    public void setSeat_data(List<SeatDataBean> seat_data) {
        this.seat_data = seat_data;
    }

    /**
     * Nested user summary. guild_id is an int that reads as 0 when never set.
     */
    public static class UserBean {

        public int user_number;
        public String user_nickname;
        public String user_avatar;
        public int user_id;
        public int guild_id;

        public int getUser_number() {
            return user_number;
        }

        public void setUser_number(int user_number) {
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

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getGuild_id() {
            return guild_id;
        }

        public void setGuild_id(int guild_id) {
            this.guild_id = guild_id;
        }
    }

    /**
     * Display text, an image string and five color-related strings. The colors are plain Strings
     * that nothing here parses or validates, so any format check happens where they are used.
     */
    public static class InRoomDataBean {

        public int id;
        public String in_room_text;
        public String in_room_image;
        public String colors;
        public String bg_colors;
        public String in_room_bg_color;
        public String circle_color;
        public String text_bg;

        public String getCircle_color() {
            return circle_color;
        }

        public void setCircle_color(String circle_color) {
            this.circle_color = circle_color;
        }

        public String getText_bg() {
            return text_bg;
        }

        public void setText_bg(String text_bg) {
            this.text_bg = text_bg;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIn_room_text() {
            return in_room_text;
        }

        public void setIn_room_text(String in_room_text) {
            this.in_room_text = in_room_text;
        }

        public String getIn_room_image() {
            return in_room_image;
        }

        public void setIn_room_image(String in_room_image) {
            this.in_room_image = in_room_image;
        }

        public String getColors() {
            return colors;
        }

        public void setColors(String colors) {
            this.colors = colors;
        }

        public String getBg_colors() {
            return bg_colors;
        }

        public void setBg_colors(String bg_colors) {
            this.bg_colors = bg_colors;
        }

        public String getIn_room_bg_color() {
            return in_room_bg_color;
        }

        public void setIn_room_bg_color(String in_room_bg_color) {
            this.in_room_bg_color = in_room_bg_color;
        }
    }

    /**
     * One seat row in seat_data, keyed by seat_num. microphone and admin_microphone_status are
     * separate ints that this class never reconciles, and gift_num counts independently of both.
     */
    public static class SeatDataBean {

        public int user_number;
        public int user_id;
        public String user_nickname;
        public String user_avatar;
        public int seat_num;
        public int microphone;
        public int admin_microphone_status;
        public int gift_num;

        /**
         * The accessors list user_id before user_number, in a different order from the fields; the
         * order has no effect.
         */
        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getUser_number() {
            return user_number;
        }

        public void setUser_number(int user_number) {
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

        public int getSeat_num() {
            return seat_num;
        }

        public void setSeat_num(int seat_num) {
            this.seat_num = seat_num;
        }

        public int getMicrophone() {
            return microphone;
        }

        public void setMicrophone(int microphone) {
            this.microphone = microphone;
        }

        public int getAdmin_microphone_status() {
            return admin_microphone_status;
        }

        public void setAdmin_microphone_status(int admin_microphone_status) {
            this.admin_microphone_status = admin_microphone_status;
        }

        public int getGift_num() {
            return gift_num;
        }

        public void setGift_num(int gift_num) {
            this.gift_num = gift_num;
        }
    }
}
