package com.live.jk.platforms.wechat;

/**
 * Receives the result of exchanging a WeChat auth code for a token and then the user's profile.
 */
public interface GetUserInfoCallback {
    void Success(String accessToken, String openId, String unionid, WxUserInfo wxUserInfo);

    void error();
}
