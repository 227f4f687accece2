/*
 * After the server confirms leaving the room, restarts the room timer, stops stream publishing,
 * logs out of the room, clears the stored room state and posts an event, then requests a camera
 * connection whose success closes the activity.
 */
package com.live.jk.home.views.activity;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.zego.ZGManager;
import com.live.jk.net.ApiFactory;

import unnamed.CountdownTimerManager;
import unnamed.EventBusHelper;
import unnamed.EventMessage;

public class LeaveRoomObserver extends BaseObserver {

    public final LeaveRoomConfirmCallback owner;

    public LeaveRoomObserver(LeaveRoomConfirmCallback owner) {
        this.owner = owner;
    }

    @Override
    public void success() {
        CountdownTimerManager.cancelRoomTimer();
        CountdownTimerManager.startRoomTimer("0");
        ZGManager.getInstance().getZegoLiveRoom().stopPublishing();
        ZGManager.getInstance().loginOutRoom();
        RoomBaseNew.getInstance().setMinimize(false);
        RoomBaseNew.getInstance().setRoomId();
        EventBusHelper.post(new EventMessage(11114));
        // Runs last, so the camera request only follows a completed room teardown; the string
        // concatenation turns the id into text.
        ApiFactory.getInstance().applyCamera(owner.message.getData().getCamera_id() + "", new ApplyCameraObserver(this));
    }
}
