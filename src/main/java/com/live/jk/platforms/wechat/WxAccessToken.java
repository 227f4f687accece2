package com.live.jk.platforms.wechat;

/**
 * WeChat's answer to exchanging an auth code: the access token and whom it is for.
 */
public class WxAccessToken {

    public String access_token;
    public String openid;
    public String unionid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }
}
