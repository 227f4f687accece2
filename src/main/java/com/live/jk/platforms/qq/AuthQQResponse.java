package com.live.jk.platforms.qq;

/**
 * QQ's answer to a login authorization: whom it is for and the access token with its lifetime.
 */
public class AuthQQResponse {

    public String openid;
    public String access_token;
    public String expires_in;

    public String getOpenid() {
        return openid;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getExpires_in() {
        return expires_in;
    }
}
