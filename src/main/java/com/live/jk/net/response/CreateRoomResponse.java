package com.live.jk.net.response;

/**
 * The room that was created.
 */
public class CreateRoomResponse {

    public String room_id;

    public String getRoom_id() {
        return room_id;
    }
}
