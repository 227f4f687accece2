package com.live.jk.platforms.qq;

/**
 * The QQ profile fields the app uses, parsed from QQ's user info JSON.
 */
public class QQUserInfo {
    public String nickname;
    /** Url of the QQ avatar. */
    public String figureurl_qq;

    public String getNickname() {
        return nickname;
    }

    public String getFigureurl_qq() {
        return figureurl_qq;
    }
}
