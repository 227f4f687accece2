package com.live.jk.platforms.shanyan;

/**
 * Result of ShanYanLoginManager.init: the SDK is ready, or it could not be initialised.
 */
public interface InitCallback {
    void success();

    void error();
}
