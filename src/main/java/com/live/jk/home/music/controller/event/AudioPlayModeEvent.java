/*
 * Carries the new AudioController play mode in a public field for subscribers that react to mode
 * changes.
 */
package com.live.jk.home.music.controller.event;

import com.live.jk.home.music.controller.AudioController;

/**
 * <功能描述>播放模式发生改变时分发的事件
 */

public class AudioPlayModeEvent {
    public AudioPlayModeEvent(AudioController.PlayMode model) {
        mPlayMode = model;
    }

    public AudioController.PlayMode mPlayMode;
}
