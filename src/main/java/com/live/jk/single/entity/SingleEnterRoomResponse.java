package com.live.jk.single.entity;

/**
 * The answer to entering a one-to-one call room.
 */
public class SingleEnterRoomResponse {
}
