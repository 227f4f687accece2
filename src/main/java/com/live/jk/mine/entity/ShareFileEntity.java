package com.live.jk.mine.entity;

import unnamed.FileCacheUtil;

/**
 * A share card: the background it is drawn on and where the drawn card is cached.
 */
public class ShareFileEntity {

    public String shareBackgroundUrl;

    public String getShareBackgroundUrl() {
        return shareBackgroundUrl;
    }

    public ShareFileEntity(String shareBackgroundUrl) {
        this.shareBackgroundUrl = shareBackgroundUrl;
    }

    /**
     * The cached card file of this background, the path FileCacheUtil.shareFileExists checks.
     */
    public String getLocalPath() {
        return FileCacheUtil.getShareFilePath(shareBackgroundUrl);
    }
}
