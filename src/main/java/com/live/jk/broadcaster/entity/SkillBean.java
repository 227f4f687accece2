package com.live.jk.broadcaster.entity;

/**
 * An anchor's skill: its price in coins per minute.
 */
public class SkillBean {

    public String anchor_coin;

    public String getAnchor_coin() {
        return anchor_coin;
    }
}
