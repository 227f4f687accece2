package com.live.jk.net.response;

/**
 * The answer to asking where a file is uploaded to.
 */
public class BeforeUrlResponse {
}
