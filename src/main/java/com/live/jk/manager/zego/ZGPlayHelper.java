package com.live.jk.manager.zego;

import android.view.View;

/**
 * Playing other users' streams on the app's Zego session.
 */
public class ZGPlayHelper {

    public static volatile ZGPlayHelper instance = null;

    public static ZGPlayHelper sharedInstance() {
        if (instance == null) {
            synchronized (ZGPlayHelper.class) {
                if (instance == null) {
                    instance = new ZGPlayHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Plays streamID into view, or sound only when view is null; false when it could not start.
     */
    public boolean startPlaying(String streamID, View view) {
        return ZGManager.getInstance().getZegoLiveRoom().startPlayingStream(streamID, view);
    }

    public void stopPlaying(String streamID) {
        ZGManager.getInstance().getZegoLiveRoom().stopPlayingStream(streamID);
    }
}
