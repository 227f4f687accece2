// Stand-in for the Weibo SDK (sign-in and share): the served core lacks these classes and loads a
// native library, and sign-in services are not rebuilt. A plain stand-in: sign-in asks the Weibo
// app for an answer and hands its token and uid to the listener; share reports cancel.
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

/**
 * Shares a post from an activity. shareMessage hands the post to the Weibo app, whose answer
 * comes back to the activity's onActivityResult; no post leaves the device, so the result the
 * activity passes on is a cancel.
 */
public class WbShareHandler {
    private static final String WEIBO_PACKAGE = "com.sina.weibo";

    /** The request code of a share, and what the Weibo app is asked to do. */
    public static final int REQUEST_SHARE = 22002;
    public static final String ACTION_SHARE = "com.sina.weibo.action.SHARE";

    private final Activity activity;

    public WbShareHandler(Activity activity) {
        this.activity = activity;
    }

    public boolean registerApp() {
        return true;
    }

    /**
     * Asks the Weibo app to post the message; without the Weibo app nothing is started.
     */
    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        try {
            activity.getPackageManager().getPackageInfo(WEIBO_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        activity.startActivityForResult(new Intent(ACTION_SHARE).setPackage(WEIBO_PACKAGE), REQUEST_SHARE);
    }

    /**
     * Reads a share result from data; here every result is a cancel.
     */
    public void doResultIntent(Intent data, WbShareCallback callback) {
        callback.onWbShareCancel();
    }
}
