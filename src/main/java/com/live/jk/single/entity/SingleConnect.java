package com.live.jk.single.entity;

/**
 * The answer to calling a user one to one; the call screen itself opens on the IM message the
 * server sends.
 */
public class SingleConnect {
}
