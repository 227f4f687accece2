/*
 * Handles a successful leave-room request. It resets the room timer, stops publishing and logs out
 * of the audio/video room, clears the shared room state, and posts event 11114. It then applies
 * for the camera connection named in the chat message held by the parent.
 */
package com.live.jk.home.views.activity;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.zego.ZGManager;
import com.live.jk.net.ApiFactory;

import unnamed.CountdownTimerManager;
import unnamed.EventBusHelper;
import unnamed.EventMessage;

public class MultiPlayerAudioLiveActivity$14$1 extends BaseObserver {

	public final MultiPlayerAudioLiveActivity$14 parent;

	public MultiPlayerAudioLiveActivity$14$1(MultiPlayerAudioLiveActivity$14 paramAnonymous) {
		this.parent = paramAnonymous;
	}

	@Override
	public void success() {
		// Room left: tear down publishing and room state, then request the camera connection
		CountdownTimerManager.cancelRoomTimer();
		CountdownTimerManager.startRoomTimer("0");
		ZGManager.getInstance().getZegoLiveRoom().stopPublishing();
		ZGManager.getInstance().loginOutRoom();
		RoomBaseNew.getInstance().setMinimize(false);
		RoomBaseNew.getInstance().setRoomId();
		EventBusHelper.post(new EventMessage(11114));
		// The camera id is turned into a String by concatenating it with an empty string; the
		// activity is finished only when this request succeeds.
		ApiFactory.getInstance().applyCamera("" + parent.message.getData().getCamera_id(), new MultiPlayerAudioLiveActivity$14$1$1(this));
	}
}
