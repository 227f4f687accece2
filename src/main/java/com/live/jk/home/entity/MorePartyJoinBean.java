package com.live.jk.home.entity;

import java.util.List;

/**
 * The rooms offered to join a party at once, and the texts shown while choosing.
 */
public class MorePartyJoinBean {

    public List<RoomListBean> room_list;
    public List<String> text;

    public List<RoomListBean> getRoom_list() {
        return room_list;
    }

    public List<String> getText() {
        return text;
    }

    /**
     * One room on offer: its id, its host's avatar and the seat to take.
     */
    public static class RoomListBean {

        public String room_id;
        public String user_avatar;
        public String seat;

        public String getRoom_id() {
            return room_id;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getSeat() {
            return seat;
        }
    }
}
