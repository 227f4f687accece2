// Stand-in for the Zego live-room SDK (audio/video streaming): not served, and the real one needs
// Android-only native code and a streaming server. A plain stand-in that lets the app run: no
// media is captured, sent or played.
package com.zego.zegoliveroom;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * One live-room session. It keeps the room, the published stream, the played streams and the
 * callbacks set on it. There is no streaming server: a room login succeeds with no other streams,
 * and publishing and playing report success. Callbacks run on the main thread after the call
 * returns. Capture and preview settings are accepted and ignored; the beauty and filter settings
 * belong to the one engine, as in the SDK, so every session keeps and applies the last ones set.
 */
public class ZegoLiveRoom {
    private static boolean testEnv;
    private static String config;
    private static int beautifyFeature;
    private static int filter;
    private static float polishStep;
    private static float polishFactor;
    private static float sharpenFactor;
    private static float whitenFactor;

    private String roomID;
    private String publishStreamID;
    private final Set<String> playStreamIDs = new LinkedHashSet<>();
    private IZegoRoomCallback roomCallback;
    private IZegoLivePublisherCallback publisherCallback;
    private IZegoLivePlayerCallback playerCallback;

    /**
     * Picks the test or the production environment for later sessions.
     */
    public static void setTestEnv(boolean test) {
        testEnv = test;
    }

    /**
     * Extra settings as "key=value" text, kept for later sessions.
     */
    public static void setConfig(String text) {
        config = text;
    }

    /**
     * Logs into roomID (leaving any room this session was in) and reports success with an empty
     * stream list; false when roomID is empty.
     */
    public boolean loginRoom(String roomID, int role, final IZegoLoginCompletionCallback callback) {
        if (TextUtils.isEmpty(roomID)) {
            return false;
        }
        logoutRoom();
        this.roomID = roomID;
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onLoginCompletion(0, new ZegoStreamInfo[0]);
                }
            }
        });
        return true;
    }

    /**
     * Leaves the room, which stops publishing and playing.
     */
    public boolean logoutRoom() {
        publishStreamID = null;
        playStreamIDs.clear();
        roomID = null;
        return true;
    }

    public void setZegoRoomCallback(IZegoRoomCallback callback) {
        roomCallback = callback;
    }

    public void setZegoLivePublisherCallback(IZegoLivePublisherCallback callback) {
        publisherCallback = callback;
    }

    public void setZegoLivePlayerCallback(IZegoLivePlayerCallback callback) {
        playerCallback = callback;
    }

    /**
     * Publishes streamID in the room; the publisher callback then gets state 0. False when not in
     * a room or streamID is empty.
     */
    public boolean startPublishing(final String streamID, String title, int flag) {
        if (roomID == null || TextUtils.isEmpty(streamID)) {
            return false;
        }
        publishStreamID = streamID;
        post(new Runnable() {
            @Override
            public void run() {
                if (publisherCallback != null && streamID.equals(publishStreamID)) {
                    publisherCallback.onPublishStateUpdate(0, streamID, new HashMap<String, Object>());
                }
            }
        });
        return true;
    }

    /**
     * Stops publishing; true, as nothing is published afterwards.
     */
    public boolean stopPublishing() {
        publishStreamID = null;
        return true;
    }

    /**
     * Plays streamID into view (which may be null for audio); the player callback then gets state
     * 0. False when not in a room or streamID is empty.
     */
    public boolean startPlayingStream(final String streamID, Object view) {
        if (roomID == null || TextUtils.isEmpty(streamID)) {
            return false;
        }
        playStreamIDs.add(streamID);
        post(new Runnable() {
            @Override
            public void run() {
                if (playerCallback != null && playStreamIDs.contains(streamID)) {
                    playerCallback.onPlayStateUpdate(0, streamID);
                }
            }
        });
        return true;
    }

    public boolean stopPlayingStream(String streamID) {
        return playStreamIDs.remove(streamID);
    }

    /**
     * Moves a played stream to another view; false when streamID isn't playing.
     */
    public boolean updatePlayView(String streamID, Object view) {
        return playStreamIDs.contains(streamID);
    }

    public boolean setViewMode(int mode, String streamID) {
        return true;
    }

    public boolean setPreviewView(Object view) {
        return true;
    }

    public boolean setPreviewViewMode(int mode) {
        return true;
    }

    public boolean startPreview() {
        return true;
    }

    public boolean stopPreview() {
        return true;
    }

    public boolean enablePreviewMirror(boolean enable) {
        return true;
    }

    public boolean enableCamera(boolean enable) {
        return true;
    }

    public boolean setFrontCam(boolean front) {
        return true;
    }

    public boolean enableMic(boolean enable) {
        return true;
    }

    public boolean enableSpeaker(boolean enable) {
        return true;
    }

    public boolean muteAudioPublish(boolean mute) {
        return true;
    }

    public boolean enableBeautifying(int feature) {
        beautifyFeature = feature;
        return true;
    }

    public boolean setFilter(int filter) {
        ZegoLiveRoom.filter = filter;
        return true;
    }

    public boolean setPolishStep(float step) {
        polishStep = step;
        return true;
    }

    public boolean setPolishFactor(float factor) {
        polishFactor = factor;
        return true;
    }

    public boolean setSharpenFactor(float factor) {
        sharpenFactor = factor;
        return true;
    }

    public boolean setWhitenFactor(float factor) {
        whitenFactor = factor;
        return true;
    }

    private static void post(Runnable r) {
        Looper main = Looper.getMainLooper();
        if (main == null) {
            r.run();
        } else {
            new Handler(main).post(r);
        }
    }
}
