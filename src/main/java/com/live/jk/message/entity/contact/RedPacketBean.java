package com.live.jk.message.entity.contact;

/**
 * A red packet as its detail screen shows it.
 */
public class RedPacketBean {
}
