package com.live.jk.net.response;

/**
 * The answer to sending gifts: my coin balance afterwards.
 */
public class ValueResponse {

    public String value;

    public String getValue() {
        return value;
    }
}
