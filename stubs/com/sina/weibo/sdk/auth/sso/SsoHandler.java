// Stand-in for the Weibo SDK (sign-in and share): the served core lacks these classes and loads a
// native library, and sign-in services are not rebuilt. A plain stand-in: sign-in and share
// results report cancel to the app's callbacks.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;

import com.sina.weibo.sdk.auth.WbAuthListener;

/**
 * Runs a Weibo sign-in from an activity.
 */
public class SsoHandler {
    public SsoHandler(Activity activity) {
    }

    /**
     * Reports cancel: there is no Weibo sign-in here.
     */
    public void authorize(WbAuthListener listener) {
        listener.cancel();
    }
}
