package com.live.jk.home.music.controller.helper;

import com.zego.zegoavkit2.ZegoMediaPlayer;

/**
 * The app's one background-music player, shared by the music service and the rooms (which stop
 * it when they close).
 */
public class ZegoPlayerHelper extends ZegoMediaPlayer {

    public static volatile ZegoPlayerHelper instance = null;

    public static ZegoPlayerHelper getInstans() {
        if (instance == null) {
            synchronized (ZegoPlayerHelper.class) {
                if (instance == null) {
                    instance = new ZegoPlayerHelper();
                }
            }
        }
        return instance;
    }
}
