package com.live.jk.platforms.wechat;

/**
 * Brackets a WeChat login, bind or pay request: onStart before it is sent, onCompleted after it
 * has been handed to WeChat.
 */
public interface WeChatCallback {
    void onStart();

    void onCompleted();
}
