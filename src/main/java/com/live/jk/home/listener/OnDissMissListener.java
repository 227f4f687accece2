package com.live.jk.home.listener;

/**
 * Tells the host activity that a room fragment wants its room screen dismissed.
 */
public interface OnDissMissListener {
    void setDissMiss();
}
