package com.live.jk.net.response;

/**
 * The answer to playing an interaction emoji in a room; the callers read nothing from it.
 */
public class InteractionBean {
}
