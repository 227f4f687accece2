// Stand-in for the Weibo SDK (sign-in and share): the served core lacks these classes and loads a
// native library, and sign-in services are not rebuilt. A plain stand-in: sign-in asks the Weibo
// app for an answer and hands its token and uid to the listener; share reports cancel.
package com.sina.weibo.sdk;

import android.content.Context;

import com.sina.weibo.sdk.auth.AuthInfo;

/**
 * Registers the app's Weibo key before sign-in or share.
 */
public class WbSdk {
    private static AuthInfo authInfo;

    public static void install(Context context, AuthInfo info) {
        authInfo = info;
    }
}
