package com.live.jk.broadcaster.entity;

/**
 * The room recommended to enter.
 */
public class RecommedBean {

    public String room_id;

    public String getRoom_id() {
        return room_id;
    }
}
