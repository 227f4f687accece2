// Stand-in for the Zego live-room SDK (audio/video streaming): not served, and the real one needs
// Android-only native code and a streaming server. A plain stand-in that lets the app run: no
// media is captured, sent or played.
package com.zego.zegoavkit2.soundlevel;

/**
 * Reports sound levels every cycle while started. Nothing is captured or played here, so there is
 * no level to report and the callback is kept but never called.
 */
public class ZegoSoundLevelMonitor {
    private static final ZegoSoundLevelMonitor instance = new ZegoSoundLevelMonitor();

    private IZegoSoundLevelCallback callback;
    private int cycle = 200;
    private boolean started;

    public static ZegoSoundLevelMonitor getInstance() {
        return instance;
    }

    public void setCallback(IZegoSoundLevelCallback callback) {
        this.callback = callback;
    }

    /**
     * The report interval in milliseconds; false when not positive.
     */
    public boolean setCycle(int ms) {
        if (ms <= 0) {
            return false;
        }
        cycle = ms;
        return true;
    }

    public boolean start() {
        started = true;
        return true;
    }
}
