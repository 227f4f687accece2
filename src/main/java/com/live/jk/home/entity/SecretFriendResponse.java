package com.live.jk.home.entity;

import java.util.List;

/**
 * A room of the friends circle: the room, its host and who sits on its seats.
 */
public class SecretFriendResponse {

    public String room_id;
    public String room_name;
    public int room_online_count;
    public User user;
    public List<SeatDataBean> seat_data;

    public String getRoom_id() {
        return room_id;
    }

    public String getRoom_name() {
        return room_name;
    }

    public int getRoom_online_count() {
        return room_online_count;
    }

    public User getUser() {
        return user;
    }

    public List<SeatDataBean> getSeat_data() {
        return seat_data;
    }

    /**
     * The room's host.
     */
    public static class User {

        public String user_avatar;

        public String getUser_avatar() {
            return user_avatar;
        }
    }

    /**
     * One seat of the room: the avatar of who sits there.
     */
    public static class SeatDataBean {

        public String user_avatar;

        public String getUser_avatar() {
            return user_avatar;
        }
    }
}
