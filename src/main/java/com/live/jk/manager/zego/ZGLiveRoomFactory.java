package com.live.jk.manager.zego;

import com.zego.zegoliveroom.ZegoLiveRoom;

/**
 * Hands out the app's Zego session, the one ZGManager owns.
 */
public class ZGLiveRoomFactory {

    public static ZegoLiveRoom getZegoInstance() {
        return ZGManager.getInstance().getZegoLiveRoom();
    }
}
