/*
 * Bundles a room id, room type and category as strings, an EnterRoomResponse, a mic-on flag and a
 * list of ChatMultiMessage items. Every field is public and has a setter; isMicOn and the getters
 * read them back.
 */
package com.live.jk.home.entity;

import com.live.jk.im.ChatMultiMessage;
import com.live.jk.net.response.EnterRoomResponse;

import java.util.List;

public class MultiAudioBean {

    public String roomId;
    public String roomType;
    /**
     * Null until setmEnterRoomResponse is called; the getter and setter keep the m prefix in their
     * names.
     */
    public EnterRoomResponse mEnterRoomResponse;
    public String category;
    /**
     * Defaults to false until setMicOn is called.
     */
    public boolean micOn;
    /**
     * setTempList stores the caller's list reference, so later changes to that list show here, and
     * getTempList hands back that same list.
     */
    public List<ChatMultiMessage> tempList;

    public boolean isMicOn() {
        return micOn;
    }

    public List<ChatMultiMessage> getTempList() {
        return tempList;
    }

    public void setTempList(List<ChatMultiMessage> tempList) {
        this.tempList = tempList;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;

    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomType() {
        return roomType;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public EnterRoomResponse getmEnterRoomResponse() {
        return mEnterRoomResponse;
    }

    public void setmEnterRoomResponse(EnterRoomResponse r) {
        mEnterRoomResponse = r;
    }

    public void setMicOn(boolean micOn) {
        this.micOn = micOn;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }
}
