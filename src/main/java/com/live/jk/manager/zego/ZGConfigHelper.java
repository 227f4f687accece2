package com.live.jk.manager.zego;

/**
 * Device and view settings on the app's Zego session: camera, microphone, speaker, mirroring and
 * how previews and played streams fill their views.
 */
public class ZGConfigHelper {

    public static volatile ZGConfigHelper instance = null;

    public static ZGConfigHelper sharedInstance() {
        if (instance == null) {
            synchronized (ZGConfigHelper.class) {
                if (instance == null) {
                    instance = new ZGConfigHelper();
                }
            }
        }
        return instance;
    }

    public void enableCamera(boolean enable) {
        ZGManager.getInstance().getZegoLiveRoom().enableCamera(enable);
    }

    public void enableMic(boolean enable) {
        ZGManager.getInstance().getZegoLiveRoom().enableMic(enable);
    }

    public void enableSpeaker(boolean enable) {
        ZGManager.getInstance().getZegoLiveRoom().enableSpeaker(enable);
    }

    public void setFrontCam(boolean front) {
        ZGManager.getInstance().getZegoLiveRoom().setFrontCam(front);
    }

    public void enablePreviewMirror(boolean enable) {
        ZGManager.getInstance().getZegoLiveRoom().enablePreviewMirror(enable);
    }

    /**
     * How the local preview fills its view (the SDK's view mode constants, 1 = fill and crop).
     */
    public void setPreviewViewMode(int mode) {
        ZGManager.getInstance().getZegoLiveRoom().setPreviewViewMode(mode);
    }

    /**
     * How the played stream streamID fills its view.
     */
    public void setPlayViewMode(int mode, String streamID) {
        ZGManager.getInstance().getZegoLiveRoom().setViewMode(mode, streamID);
    }
}
