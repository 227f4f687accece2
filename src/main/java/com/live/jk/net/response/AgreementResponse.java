package com.live.jk.net.response;

/**
 * An agreement page looked up by title; content is HTML that the web view renders.
 */
public class AgreementResponse {

    public String content;

    public String getContent() {
        return content;
    }
}
