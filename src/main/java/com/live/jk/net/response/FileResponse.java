package com.live.jk.net.response;

import java.io.Serializable;

/**
 * One picture or video on an anchor's profile: its server id, url and review status.
 */
public class FileResponse implements Serializable {

    public String id;
    public String url;
    public String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
