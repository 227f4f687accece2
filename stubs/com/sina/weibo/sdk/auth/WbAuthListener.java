// Stand-in for the Weibo SDK (sign-in and share): the served core lacks these classes and loads a
// native library, and sign-in services are not rebuilt. A plain stand-in: sign-in asks the Weibo
// app for an answer and hands its token and uid to the listener; share reports cancel.
package com.sina.weibo.sdk.auth;

/**
 * Outcome of a Weibo sign-in: the signed-in user's access token and uid, or cancel.
 */
public interface WbAuthListener {
    void onSuccess(String accessToken, String uid);

    void cancel();
}
