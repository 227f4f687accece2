/*
 * Holds two strings, nickname and headimgurl, from a WeChat profile answer, each with a plain
 * getter.
 */
package com.live.jk.platforms.wechat;

/**
 * A WeChat user's profile.
 */
public class WxUserInfo {

    public String nickname;
    public String headimgurl;

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
