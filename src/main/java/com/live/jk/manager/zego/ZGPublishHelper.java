package com.live.jk.manager.zego;

import android.view.View;

/**
 * Publishing the user's own stream on the app's Zego session, with its local camera preview.
 */
public class ZGPublishHelper {

    public static volatile ZGPublishHelper instance = null;

    public static ZGPublishHelper sharedInstance() {
        if (instance == null) {
            synchronized (ZGPublishHelper.class) {
                if (instance == null) {
                    instance = new ZGPublishHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Shows the camera preview in view.
     */
    public void startPreview(View view) {
        ZGManager.getInstance().getZegoLiveRoom().setPreviewView(view);
        ZGManager.getInstance().getZegoLiveRoom().startPreview();
    }

    /**
     * Stops the preview and detaches it from its view.
     */
    public void stopPreviewView() {
        ZGManager.getInstance().getZegoLiveRoom().stopPreview();
        ZGManager.getInstance().getZegoLiveRoom().setPreviewView(null);
    }

    /**
     * Publishes under streamID in the current room; false when it could not start (not in a
     * room, or no stream id).
     */
    public boolean startPublishing(String streamID, String title, int flag) {
        return ZGManager.getInstance().getZegoLiveRoom().startPublishing(streamID, title, flag);
    }

    public void stopPublishing() {
        ZGManager.getInstance().getZegoLiveRoom().stopPublishing();
    }
}
