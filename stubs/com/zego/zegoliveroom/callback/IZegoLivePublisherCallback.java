// Stand-in for the Zego live-room SDK (audio/video streaming): not served, and the real one needs
// Android-only native code and a streaming server. A plain stand-in that lets the app run: no
// media is captured, sent or played.
package com.zego.zegoliveroom.callback;

import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality;

import java.util.HashMap;

/**
 * Events of the stream this user publishes; state 0 means publishing started.
 */
public interface IZegoLivePublisherCallback {
    void onPublishStateUpdate(int state, String streamID, HashMap<String, Object> info);

    void onJoinLiveRequest(int seq, String fromUserID, String fromUserName, String roomID);

    void onPublishQualityUpdate(String streamID, ZegoPublishStreamQuality quality);

    void onCaptureVideoSizeChangedTo(int width, int height);

    void onCaptureVideoFirstFrame();

    void onCaptureAudioFirstFrame();
}
