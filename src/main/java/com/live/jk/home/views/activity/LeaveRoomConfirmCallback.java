/*
 * On dialog confirmation, asks the server to leave the current room; the result observer receives
 * this callback so it can later reach both the activity and the chat message.
 */
package com.live.jk.home.views.activity;

import com.live.jk.im.ChatTextMessage;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.ApiFactory;

import unnamed.CommonDialog;

public class LeaveRoomConfirmCallback implements CommonDialog.ConfirmCallback {

    public final SpeedAudioLiveActivity activity;
    /**
     * Supplies the camera id for the follow-up camera request.
     */
    public final ChatTextMessage message;

    public LeaveRoomConfirmCallback(SpeedAudioLiveActivity activity, ChatTextMessage message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void confirm() {
        ApiFactory.getInstance().leaveRoom(RoomBaseNew.getInstance().getRoomId(), new LeaveRoomObserver(this));
    }
}
