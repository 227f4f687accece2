/*
 * Carries one public string, content, read through a getter; there is no setter.
 */
package com.live.jk.home.entity;

/**
 * A protocol text.
 */
public class Protocol {

    public String content;

    public String getContent() {
        return content;
    }
}
