package com.live.jk.platforms.shanyan;

/**
 * Progress of a one-key login through ShanYanLoginManager: the login page is opening, the login
 * ended without a token, or the carrier's token arrived.
 */
public interface LoginCallback {
    void onStart();

    void onCompleted();

    void onSuccess(OneKeyLoginToken loginResult);
}
