/*
 * Carries the server's answer about a user's room: its id, open flag, type, category and a power
 * string listing the room kinds the anchor may create. The permission methods go through the
 * pieces of power and match codes 1 to 4 to RoomType values: 1 single-player video, 2 multi-player
 * video, 3 multi-player audio, 4 speed-dating audio. Each of them reads power directly, so power
 * must be set before any of them is called.
 */
package com.live.jk.net.response;

import java.io.Serializable;

import unnamed.RoomType;

/**
 * content:房间类型和权限
 */

public class CheckCreateResponse implements Serializable {
    public String room_id; //房间id
    public String room_open_flg; //房间状态
    public String room_type;  //房间类型
    public String room_category; //房间类别
    public String power;  //主播权限

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getRoom_open_flg() {
        return room_open_flg;
    }

    public void setRoom_open_flg(String room_open_flg) {
        this.room_open_flg = room_open_flg;
    }

    public String getRoom_type() {
        return room_type;
    }

    public void setRoom_type(String room_type) {
        this.room_type = room_type;
    }

    public String getRoom_category() {
        return room_category;
    }

    public void setRoom_category(String room_category) {
        this.room_category = room_category;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public String getPower() {
        return power;
    }

    /**
     * Returns true as soon as any piece of power equals one of the four known codes; other pieces
     * are skipped.
     */
    public boolean hasPermission() {

        for (String str : power.split("|")) {
            if ("1".equals(str) || "2".equals(str) || "3".equals(str) || "4".equals(str)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Looks only for the one code that matches mode; a mode outside the four listed RoomType
     * values never matches, so the result is false.
     */
    public boolean hasPermission(RoomType mode) {
        for (String str : power.split("|")) {
            if (mode == RoomType.ROOM_TYPE_SINGLE_PLAYER_LIVE_VIDEO) {
                if ("1".equals(str)) {
                    return true;
                }
            } else if (mode == RoomType.ROOM_TYPE_MULTI_PLAYER_LIVE_VIDEO) {
                if ("2".equals(str)) {
                    return true;
                }
            } else if (mode == RoomType.ROOM_TYPE_MULTI_PLAYER_AUDIO_LIVE) {
                if ("3".equals(str)) {
                    return true;
                }
            } else if (mode == RoomType.ROOM_TYPE_MULTI_SPEED_DATING_AUDIO_LIVE) {
                if ("4".equals(str)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The first piece that equals a known code decides the type, whatever its number. When no
     * piece matches, multi-player audio is returned as the default, the same type that code 3
     * gives.
     */
    public RoomType getFirsPermission() {
        for (String str : power.split("|")) {
            if ("3".equals(str)) {
                return RoomType.ROOM_TYPE_MULTI_PLAYER_AUDIO_LIVE;
            }
            if ("2".equals(str)) {
                return RoomType.ROOM_TYPE_MULTI_PLAYER_LIVE_VIDEO;
            }
            if ("1".equals(str)) {
                return RoomType.ROOM_TYPE_SINGLE_PLAYER_LIVE_VIDEO;
            }
            if ("4".equals(str)) {
                return RoomType.ROOM_TYPE_MULTI_SPEED_DATING_AUDIO_LIVE;
            }
        }
        return RoomType.ROOM_TYPE_MULTI_PLAYER_AUDIO_LIVE;
    }

    /**
     * Only power and room_id are included in the text.
     */
    @Override
    public String toString() {
        return "CheckCreateResponse{" +
                "power='" + power + '\'' +
                ", room_id='" + room_id + '\'' +
                '}';
    }
}
