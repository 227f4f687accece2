package com.live.jk.net.response;

/**
 * The background images the share cards are drawn on.
 */
public class GetShareBackgroundResponse {

    public String[] background;

    public String[] getBackground() {
        return background;
    }
}
