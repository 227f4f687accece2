package com.live.jk.home.entity;

import java.io.Serializable;

/**
 * End-of-live summary of a closed room: the host and the session figures. Serializable so that it
 * can be handed to CloseRoomActivity in an intent.
 */
public class CloseRoomResponse implements Serializable {

    public User user;
    public Live live;

    public User getUser() {
        return user;
    }

    public Live getLive() {
        return live;
    }

    /**
     * The room's host.
     */
    public static class User implements Serializable {

        public String user_nickname;
        public String user_avatar;

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getUser_avatar() {
            return user_avatar;
        }
    }

    /**
     * Figures of the session that ended: its length, the online count, new fans and coins received.
     */
    public static class Live implements Serializable {

        public String time;
        public int room_online_count;
        public int new_fans;
        public String gift_coin;

        public String getTime() {
            return time;
        }

        public int getRoom_online_count() {
            return room_online_count;
        }

        public int getNew_fans() {
            return new_fans;
        }

        public String getGift_coin() {
            return gift_coin;
        }
    }
}
