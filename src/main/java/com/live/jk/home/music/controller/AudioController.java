package com.live.jk.home.music.controller;

import com.live.jk.home.music.controller.event.AudioPlayModeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the music player's play mode, shared by the music screen and the playing service. A
 * change is announced with an AudioPlayModeEvent.
 */
public class AudioController {

    /**
     * LOOP plays the list in order and wraps, RANDOM picks a song at random, REPEAT replays the
     * current song.
     */
    public enum PlayMode {
        LOOP,
        RANDOM,
        REPEAT
    }

    public static volatile AudioController instance = null;

    public PlayMode playMode = PlayMode.LOOP;

    public static AudioController getInstance() {
        if (instance == null) {
            synchronized (AudioController.class) {
                if (instance == null) {
                    instance = new AudioController();
                }
            }
        }
        return instance;
    }

    public PlayMode getPlayMode() {
        return playMode;
    }

    public void setPlayMode(PlayMode playMode) {
        this.playMode = playMode;
        EventBus.getDefault().post(new AudioPlayModeEvent(playMode));
    }
}
