package com.live.jk.net.response;

/**
 * The id the server gave an uploaded picture or video.
 */
public class UploadVideoImgResponse {

    public String id;

    public String getId() {
        return id;
    }
}
