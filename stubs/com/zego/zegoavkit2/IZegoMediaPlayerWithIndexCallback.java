// Stand-in for the Zego live-room SDK (audio/video streaming): not served, and the real one needs
// Android-only native code and a streaming server. A plain stand-in that lets the app run: no
// media is captured, sent or played.
package com.zego.zegoavkit2;

import android.graphics.Bitmap;

/**
 * Events of a media player; index tells which player sent them.
 */
public interface IZegoMediaPlayerWithIndexCallback {
    void onPlayStart(int index);

    void onPlayPause(int index);

    void onPlayStop(int index);

    void onPlayResume(int index);

    void onPlayError(int code, int index);

    void onVideoBegin(int index);

    void onAudioBegin(int index);

    void onPlayEnd(int index);

    void onBufferBegin(int index);

    void onBufferEnd(int index);

    void onSeekComplete(int code, long millisecond, int index);

    void onSnapshot(Bitmap image, int index);

    void onLoadComplete(int index);

    void onProcessInterval(long timestamp, int index);
}
