/*
 * Mutable holder pairing a power string with an integer room id; the fields are public, so callers
 * can skip the accessors.
 */
package com.live.jk.home.entity;

public class CheckRoomBean {

    public String power;
    public int room_id;

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public int getRoom_id() {
        return room_id;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }
}
