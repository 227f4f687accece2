package com.live.jk.manager.user;

/**
 * Result of UserManager.saveUser: exactly one of saveUserSuccess or saveUserFailed, always
 * followed by saveCompleted.
 */
public interface ISaveUserCallback {

    void saveUserSuccess();

    void saveUserFailed();

    void saveCompleted();
}
