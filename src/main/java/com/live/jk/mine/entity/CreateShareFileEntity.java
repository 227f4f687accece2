/*
 * Carries what is needed to make and share an image: the background image address, the local path
 * of the generated image, the share address, and a user name and number. Either pass all five to
 * the full constructor, or start empty and fill the fields with setters.
 */
package com.live.jk.mine.entity;

public class CreateShareFileEntity {

    //背景图片地址
    public String shareBackgroundUrl;
    //生成的本地图片地址
    public String localPath;
    //分享的地址
    public String shareUrl;
    /**
     * userName and userNum are stored exactly as given; no formatting happens in this class.
     */
    public String userName;
    public String userNum;

    public CreateShareFileEntity(String shareBackgroundUrl, String localPath, String shareUrl, String userName, String userNum) {
        this.shareBackgroundUrl = shareBackgroundUrl;
        this.localPath = localPath;
        this.shareUrl = shareUrl;
        this.userName = userName;
        this.userNum = userNum;
    }

    /**
     * Leaves every field null until the setters are called.
     */
    public CreateShareFileEntity() {
    }

    public String getShareBackgroundUrl() {
        return shareBackgroundUrl;
    }

    public void setShareBackgroundUrl(String shareBackgroundUrl) {
        this.shareBackgroundUrl = shareBackgroundUrl;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserNum() {
        return userNum;
    }

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }
}
