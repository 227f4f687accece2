// Stand-in for the Zego live-room SDK (audio/video streaming): not served, and the real one needs
// Android-only native code and a streaming server. A plain stand-in that lets the app run: no
// media is captured, sent or played.
package com.zego.zegoavkit2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;

/**
 * A media player (used for background music). It keeps its state (stopped, playing or paused),
 * source, position and volume, and reports each change to its callback on the main thread. No
 * sound is decoded, so the duration is unknown (0) and playback never reaches its end by itself.
 */
public class ZegoMediaPlayer {
    private static final int STOPPED = 0;
    private static final int PLAYING = 1;
    private static final int PAUSED = 2;

    private final int index = 0;
    private boolean inited;
    private int state = STOPPED;
    private String path;
    private long position;
    private int volume = 100;
    private IZegoMediaPlayerWithIndexCallback callback;

    /**
     * Prepares the player; type picks how its sound is mixed, which makes no difference here.
     */
    public void init(int type) {
        inited = true;
    }

    /**
     * Stops playing and releases the player.
     */
    public void uninit() {
        stop();
        inited = false;
    }

    public void setEventWithIndexCallback(IZegoMediaPlayerWithIndexCallback callback) {
        this.callback = callback;
    }

    /**
     * Sets the same callback as setEventWithIndexCallback; null clears it.
     */
    public void setCallback(IZegoMediaPlayerWithIndexCallback callback) {
        this.callback = callback;
    }

    /**
     * Starts playing path (a local file or a URL) from the beginning. A local file that doesn't
     * exist, or a call before init, reports a play error instead.
     */
    public void start(String path, boolean repeat) {
        boolean missing = TextUtils.isEmpty(path)
                || (!path.contains("://") && !new File(path).isFile());
        if (!inited || missing) {
            state = STOPPED;
            report(new Event() {
                @Override
                public void on(IZegoMediaPlayerWithIndexCallback cb) {
                    cb.onPlayError(-1, index);
                }
            });
            return;
        }
        this.path = path;
        position = 0;
        state = PLAYING;
        report(new Event() {
            @Override
            public void on(IZegoMediaPlayerWithIndexCallback cb) {
                cb.onLoadComplete(index);
                cb.onPlayStart(index);
            }
        });
    }

    public void stop() {
        if (state == STOPPED) {
            return;
        }
        state = STOPPED;
        position = 0;
        report(new Event() {
            @Override
            public void on(IZegoMediaPlayerWithIndexCallback cb) {
                cb.onPlayStop(index);
            }
        });
    }

    public void pause() {
        if (state != PLAYING) {
            return;
        }
        state = PAUSED;
        report(new Event() {
            @Override
            public void on(IZegoMediaPlayerWithIndexCallback cb) {
                cb.onPlayPause(index);
            }
        });
    }

    public void resume() {
        if (state != PAUSED) {
            return;
        }
        state = PLAYING;
        report(new Event() {
            @Override
            public void on(IZegoMediaPlayerWithIndexCallback cb) {
                cb.onPlayResume(index);
            }
        });
    }

    /**
     * Length of the source in milliseconds; 0, as nothing is decoded.
     */
    public long getDuration() {
        return 0;
    }

    /**
     * Position in milliseconds: where the last seek put it, 0 after start or stop.
     */
    public long getCurrentDuration() {
        return position;
    }

    /**
     * Moves to millisecond ms of the current source; reports code 0, or -1 when stopped.
     */
    public void seekTo(final long ms) {
        final int code;
        if (state == STOPPED || ms < 0) {
            code = -1;
        } else {
            position = ms;
            code = 0;
        }
        report(new Event() {
            @Override
            public void on(IZegoMediaPlayerWithIndexCallback cb) {
                cb.onSeekComplete(code, ms, index);
            }
        });
    }

    /**
     * Volume from 0 to 100; other values are clamped.
     */
    public void setVolume(int volume) {
        this.volume = Math.max(0, Math.min(100, volume));
    }

    private interface Event {
        void on(IZegoMediaPlayerWithIndexCallback cb);
    }

    private void report(final Event event) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                IZegoMediaPlayerWithIndexCallback cb = callback;
                if (cb != null) {
                    event.on(cb);
                }
            }
        };
        Looper main = Looper.getMainLooper();
        if (main == null) {
            r.run();
        } else {
            new Handler(main).post(r);
        }
    }
}
