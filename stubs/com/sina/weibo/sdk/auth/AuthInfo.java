// Stand-in for the Weibo SDK (sign-in and share): the served core lacks these classes and loads a
// native library, and sign-in services are not rebuilt. A plain stand-in: sign-in asks the Weibo
// app for an answer and hands its token and uid to the listener; share reports cancel.
package com.sina.weibo.sdk.auth;

import android.content.Context;

/**
 * The app's Weibo key, redirect URL and requested scope.
 */
public class AuthInfo {
    private final String appKey;
    private final String redirectUrl;
    private final String scope;

    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
        this.appKey = appKey;
        this.redirectUrl = redirectUrl;
        this.scope = scope;
    }
}
