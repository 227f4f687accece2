/*
 * Confirm handler for a dialog: on confirm it asks the server to leave the room currently stored
 * in RoomBaseNew, and the success callback carries on from there. The chat message is kept so that
 * callback can read the camera id.
 */
package com.live.jk.home.views.activity;

import com.live.jk.im.ChatTextMessage;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.ApiFactory;

import unnamed.CommonDialog;

public class MultiPlayerAudioLiveActivity$14 implements CommonDialog.ConfirmCallback {
    public final MultiPlayerAudioLiveActivity activity;
    public final ChatTextMessage message;

    public MultiPlayerAudioLiveActivity$14(MultiPlayerAudioLiveActivity multiPlayerAudioLiveActivity, ChatTextMessage chatTextMessage) {
        activity = multiPlayerAudioLiveActivity;
        message = chatTextMessage;
    }

    @Override
    public void confirm() {
        ApiFactory.getInstance().leaveRoom(RoomBaseNew.getInstance().getRoomId(), new MultiPlayerAudioLiveActivity$14$1(this));
    }
}
