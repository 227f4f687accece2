package com.live.jk.broadcaster.entity;

/**
 * The two anchor lists: recommended anchors and new anchors.
 */
public enum EBroadcasterType {
    BROADCASTER_RECOMMEND,
    BROADCASTER_NEW
}
