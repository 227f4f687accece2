/*
 * Carries the data for one user as seen from a room: the user's own fields, a list of labels, an
 * int index, a self_user part with is_self, seat and identity, five int status flags and a
 * headwear item. Every part is a public field with a plain getter and setter that pass references
 * or values through unchanged, with no parsing or checks. Nested parts and lists stay null until
 * set, and int and long fields stay 0.
 */
package com.live.jk.net.response;

import java.util.List;

public class RoomUserInfoResponse {
    public Headwear headwear;
    public List<LabelBean> label;
    /**
     * index defaults to 0, which cannot be told apart from an explicit 0.
     */
    public int index;
    public UserBean user;
    /**
     * user and self_user both carry anchor_seat and identity, but the seat has a different type in
     * each: a String in UserBean and an int in SelfUserBean. Comparing the two needs a conversion
     * first.
     */
    public SelfUserBean self_user;
    public StatusBean status;

    public Headwear getHeadwear() {
        return headwear;
    }

    public void setHeadwear(Headwear headwear) {
        this.headwear = headwear;
    }

    /**
     * getLabel returns the stored list itself rather than a copy, so adding to it or clearing it
     * changes this object.
     */
    public List<LabelBean> getLabel() {
        return label;
    }

    public void setLabel(List<LabelBean> label) {
        this.label = label;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public SelfUserBean getSelf_user() {
        return self_user;
    }

    public void setSelf_user(SelfUserBean self_user) {
        this.self_user = self_user;
    }

    public StatusBean getStatus() {
        return status;
    }

    public void setStatus(StatusBean status) {
        this.status = status;
    }

    /**
     * Nothing in LabelBean requires sign_text or sign_image to accompany sign; each of the three
     * is set and read on its own.
     */
    public static class LabelBean {
        public String sign;
        public String sign_text;
        public String sign_image;

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getSign_text() {
            return sign_text;
        }

        public void setSign_text(String sign_text) {
            this.sign_text = sign_text;
        }

        public String getSign_image() {
            return sign_image;
        }

        public void setSign_image(String sign_image) {
            this.sign_image = sign_image;
        }
    }

    /**
     * UserBean keeps every value as received. Unlike PersonalResponse.DetailBean, getUser_number
     * and getLevel add no prefix, so "123" reads back as "123", and user_gender stays a raw
     * String.
     */
    public static class UserBean {
        public String user_number;
        public String user_id;
        public String user_avatar;
        public String user_nickname;
        public String level;
        public String user_gender;
        public String user_intro;
        public String user_city;
        /**
         * anchor_label is one String here, not a list.
         */
        public String anchor_label;
        public String consume;
        public String anchor_seat;
        public String identity;
        public String fans;
        public String attention;
        /**
         * is_room_host is an int flag returned unchanged, and 0 is also its unset value.
         */
        public int is_room_host;

        public int getIs_room_host() {
            return is_room_host;
        }

        public void setIs_room_host(int is_room_host) {
            this.is_room_host = is_room_host;
        }

        public String getUser_number() {
            return user_number;
        }

        public void setUser_number(String user_number) {
            this.user_number = user_number;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getUser_gender() {
            return user_gender;
        }

        public void setUser_gender(String user_gender) {
            this.user_gender = user_gender;
        }

        public String getUser_intro() {
            return user_intro;
        }

        public void setUser_intro(String user_intro) {
            this.user_intro = user_intro;
        }

        public String getUser_city() {
            return user_city;
        }

        public void setUser_city(String user_city) {
            this.user_city = user_city;
        }

        public String getAnchor_label() {
            return anchor_label;
        }

        public void setAnchor_label(String anchor_label) {
            this.anchor_label = anchor_label;
        }

        public String getConsume() {
            return consume;
        }

        public void setConsume(String consume) {
            this.consume = consume;
        }

        public String getAnchor_seat() {
            return anchor_seat;
        }

        public void setAnchor_seat(String anchor_seat) {
            this.anchor_seat = anchor_seat;
        }
        public String getFans() {
            return fans;
        }

        public void setFans(String fans) {
            this.fans = fans;
        }

        public String getAttention() {
            return attention;
        }

        public void setAttention(String attention) {
            this.attention = attention;
        }

        public String getIdentity() {
            return identity;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }
    }

    /**
     * SelfUserBean holds the is_self flag together with seat and identity; its anchor_seat is an
     * int.
     */
    public static class SelfUserBean {
        public int is_self;
        public int anchor_seat;
        public String identity;

        public int getIs_self() {
            return is_self;
        }

        public void setIs_self(int is_self) {
            this.is_self = is_self;
        }

        public int getAnchor_seat() {
            return anchor_seat;
        }

        public void setAnchor_seat(int anchor_seat) {
            this.anchor_seat = anchor_seat;
        }

        public String getIdentity() {
            return identity;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }
    }

    /**
     * StatusBean keeps five int flags and returns them as they are. No boolean conversion or range
     * check happens, so any int that is set is kept.
     */
    public static class StatusBean {
        public int admin;
        /**
         * attention is an int here, while UserBean.attention is a String.
         */
        public int attention;
        public int black;
        public int microphone;
        public int forbidden;

        public int getForbidden() {
            return forbidden;
        }

        public void setForbidden(int forbidden) {
            this.forbidden = forbidden;
        }

        public int getAttention() {
            return attention;
        }

        public void setAttention(int attention) {
            this.attention = attention;
        }

        public int getMicrophone() {
            return microphone;
        }

        public void setMicrophone(int microphone) {
            this.microphone = microphone;
        }

        public int getAdmin() {
            return admin;
        }

        public void setAdmin(int admin) {
            this.admin = admin;
        }

        public int getBlack() {
            return black;
        }

        public void setBlack(int black) {
            this.black = black;
        }
    }
    /**
     * Headwear holds due_time and get_time as longs stored without conversion. image and svga are
     * separate strings, so either can be null while the other is set.
     */
    public static class Headwear {
        public int headwear_id;
        public int is_dress_up;
        /**
         * Both time fields read 0 when unset, and no code in this class compares them with the
         * current time.
         */
        public long due_time;
        public long get_time;
        public String image;
        public String title;
        public String svga;

        public String getSvga() {
            return svga;
        }

        public void setSvga(String svga) {
            this.svga = svga;
        }

        public void setHeadwear_id(int headwear_id) {
            this.headwear_id = headwear_id;
        }

        public int getHeadwear_id() {
            return headwear_id;
        }

        public void setIs_dress_up(int is_dress_up) {
            this.is_dress_up = is_dress_up;
        }

        public int getIs_dress_up() {
            return is_dress_up;
        }

        public void setDue_time(long due_time) {
            this.due_time = due_time;
        }

        public long getDue_time() {
            return due_time;
        }

        public void setGet_time(long get_time) {
            this.get_time = get_time;
        }

        public long getGet_time() {
            return get_time;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getImage() {
            return image;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }

}
