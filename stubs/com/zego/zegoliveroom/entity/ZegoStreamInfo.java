// Stand-in for the Zego live-room SDK (audio/video streaming): not served, and the real one needs
// Android-only native code and a streaming server. A plain stand-in that lets the app run: no
// media is captured, sent or played.
package com.zego.zegoliveroom.entity;

/**
 * A stream in a room and the user who publishes it.
 */
public class ZegoStreamInfo {
    public String streamID;
    public String userID;
}
