package com.live.jk.net.response;

/**
 * The answer to asking for a Zego token; the caller reads nothing from it.
 */
public class ZegoTokenResponse {
}
