package com.live.jk.net.response;

/**
 * The background pictures a room can use.
 */
public class RoomBackgroundResponse {

    public String[] background;

    public String[] getBackground() {
        return background;
    }
}
