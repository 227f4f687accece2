package com.live.jk.home.entity;

/**
 * A user in the home page's people list, with the badge of a new user and the label of the room the
 * user is in (user_enter_room_id 0: in none).
 */
public class PlatFormUserBean {

    public int user_level;
    public String user_nickname;
    public String user_avatar;
    public String user_gender;
    public String user_intro;
    public boolean is_new_user;
    public NewUserBean new_user;
    public int user_enter_room_id;
    public RoomLabelBean room_label;

    public int getUser_level() {
        return user_level;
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

    public boolean isIs_new_user() {
        return is_new_user;
    }

    public NewUserBean getNew_user() {
        return new_user;
    }

    public int getUser_enter_room_id() {
        return user_enter_room_id;
    }

    public RoomLabelBean getRoom_label() {
        return room_label;
    }

    /**
     * The new-user badge.
     */
    public static class NewUserBean {

        public String sign_image;

        public String getSign_image() {
            return sign_image;
        }
    }

    /**
     * How the room the user is in is shown: an image, a text and its background colour.
     */
    public static class RoomLabelBean {

        public String in_room_image;
        public String in_room_text;
        public String in_room_bg_color;

        public String getIn_room_image() {
            return in_room_image;
        }

        public String getIn_room_text() {
            return in_room_text;
        }

        public String getIn_room_bg_color() {
            return in_room_bg_color;
        }
    }
}
