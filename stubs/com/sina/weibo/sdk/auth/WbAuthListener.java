// Stand-in for the Weibo SDK (sign-in and share): the served core lacks these classes and loads a
// native library, and sign-in services are not rebuilt. A plain stand-in: sign-in and share
// results report cancel to the app's callbacks.
package com.sina.weibo.sdk.auth;

/**
 * Outcome of a Weibo sign-in.
 */
public interface WbAuthListener {
    void cancel();
}
