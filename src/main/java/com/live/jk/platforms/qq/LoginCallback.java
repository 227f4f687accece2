package com.live.jk.platforms.qq;

/**
 * Progress of a QQ sign-in through QQManager: started, finished (on success or failure), and on
 * success the user's openid with his QQ profile.
 */
public interface LoginCallback {
    void onStart();

    void onCompleted();

    void onSuccess(String openId, QQUserInfo userInfo);
}
