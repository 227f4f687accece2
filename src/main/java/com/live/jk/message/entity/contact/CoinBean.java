package com.live.jk.message.entity.contact;

/**
 * The answer to sending a red packet.
 */
public class CoinBean {
}
