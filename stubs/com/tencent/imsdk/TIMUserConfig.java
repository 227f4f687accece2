// Stand-in for the Tencent IM SDK (com.tencent.imsdk): the served imsdk needs an Android-only
// native library, so this small in-process replacement keeps conversations and hands sent
// messages to the listeners the app registered. No network.
package com.tencent.imsdk;

/**
 * The listeners and options of the logged-in user, set with TIMManager.setUserConfig.
 */
public class TIMUserConfig {
    TIMUserStatusListener userStatusListener;
    TIMConnListener connectionListener;
    TIMGroupEventListener groupEventListener;
    TIMRefreshListener refreshListener;

    public TIMUserConfig setUserStatusListener(TIMUserStatusListener listener) {
        userStatusListener = listener;
        return this;
    }

    public TIMUserConfig setConnectionListener(TIMConnListener listener) {
        connectionListener = listener;
        return this;
    }

    public TIMUserConfig setGroupEventListener(TIMGroupEventListener listener) {
        groupEventListener = listener;
        return this;
    }

    public TIMUserConfig setRefreshListener(TIMRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /**
     * Accepted as is: the stand-in keeps messages in memory only.
     */
    public TIMUserConfig disableStorage() {
        return this;
    }

    /**
     * Accepted as is: with one client in the process there is no one to send receipts to.
     */
    public TIMUserConfig setReadReceiptEnabled(boolean enabled) {
        return this;
    }
}
