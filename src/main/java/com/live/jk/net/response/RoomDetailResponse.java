package com.live.jk.net.response;

import java.io.Serializable;

/**
 * A room's settings. Serializable so that it can be handed to the settings screens in an intent.
 */
public class RoomDetailResponse implements Serializable {

    public Room room;

    public Room getRoom() {
        return room;
    }

    /**
     * The room: its id, owner, name, texts, background, whether it is locked ("Y") and whether the
     * sweetness counter is on (1).
     */
    public static class Room implements Serializable {

        public String room_id;
        public String user_id;
        public String room_name;
        public String room_notice_word;
        public String room_welcome_word;
        public String room_background;
        public String room_auth_flg;
        public int is_open_sweet;

        public String getRoom_id() {
            return room_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getRoom_name() {
            return room_name;
        }

        public String getRoom_notice_word() {
            return room_notice_word;
        }

        public String getRoom_welcome_word() {
            return room_welcome_word;
        }

        public String getRoom_background() {
            return room_background;
        }

        public String getRoom_auth_flg() {
            return room_auth_flg;
        }

        public int getIs_open_sweet() {
            return is_open_sweet;
        }
    }
}
