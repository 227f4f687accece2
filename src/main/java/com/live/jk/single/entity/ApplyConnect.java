package com.live.jk.single.entity;

/**
 * Answer to accepting a one-to-one call request: the call room to enter.
 */
public class ApplyConnect {

    public String room_id;

    public String getRoom_id() {
        return room_id;
    }
}
