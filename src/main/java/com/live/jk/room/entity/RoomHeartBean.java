package com.live.jk.room.entity;

/**
 * The gifts one seat has received in the room.
 */
public class RoomHeartBean {

    public User user;
    public int seat_num;
    public int gift_num;

    public User getUser() {
        return user;
    }

    public int getSeat_num() {
        return seat_num;
    }

    public int getGift_num() {
        return gift_num;
    }

    /**
     * The user on the seat.
     */
    public static class User {

        public String user_avatar;

        public String getUser_avatar() {
            return user_avatar;
        }
    }
}
