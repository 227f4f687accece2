// Stand-in for the Zego live-room SDK (audio/video streaming): not served, and the real one needs
// Android-only native code and a streaming server. A plain stand-in that lets the app run: no
// media is captured, sent or played.
package com.zego.zegoliveroom.entity;

/**
 * Quality report of the published stream; the app reads none of its values.
 */
public class ZegoPublishStreamQuality {
}
