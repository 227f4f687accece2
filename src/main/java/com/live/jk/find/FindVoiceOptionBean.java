/*
 * Plain holder whose public snake_case fields are read through getters only; there are no setters,
 * so values arrive by direct field writes.
 */
package com.live.jk.find;

/**
 * A voice card of the find page: the user, the topic and the recording.
 */
public class FindVoiceOptionBean {

    /**
     * The user's id and the room id are ints, and every other field is a String.
     */
    public int user_id;
    public String user_nickname;
    public String user_avatar;
    public String user_gender;
    public String user_constellation;
    public String user_province;
    public int user_enter_room_id;
    public String title;
    public String tag;
    public String url;

    public int getUser_id() {
        return user_id;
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

    public String getUser_constellation() {
        return user_constellation;
    }

    public String getUser_province() {
        return user_province;
    }

    public int getUser_enter_room_id() {
        return user_enter_room_id;
    }

    public String getTitle() {
        return title;
    }

    public String getTag() {
        return tag;
    }

    public String getUrl() {
        return url;
    }
}
