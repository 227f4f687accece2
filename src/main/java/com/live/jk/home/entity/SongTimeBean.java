/*
 * Two mutable millisecond values, with a getter and setter each, both 0 until set.
 */
package com.live.jk.home.entity;

/**
 * The playing song's length and position, in milliseconds.
 */
public class SongTimeBean {

    public long duration;
    /**
     * No check ties this to duration, so readers should not assume it stays at or below duration.
     */
    public long currentDuration;

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getCurrentDuration() {
        return currentDuration;
    }

    public void setCurrentDuration(long currentDuration) {
        this.currentDuration = currentDuration;
    }
}
