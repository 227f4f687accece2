package com.live.jk.platforms.shanyan;

/**
 * The carrier's answer to a one-key login, read from the SDK's result JSON.
 */
public class OneKeyLoginToken {
}
