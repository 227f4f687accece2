package com.live.jk.im;

/**
 * A "system_msg" notification; its text is msg.
 */
public class SystemMessageEntity extends ObserveBaseMessage {
}
