// Stand-in for the Weibo SDK (sign-in and share): the served core lacks these classes and loads a
// native library, and sign-in services are not rebuilt. A plain stand-in: sign-in asks the Weibo
// app for an answer and hands its token and uid to the listener; share reports cancel.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.sina.weibo.sdk.auth.WbAuthListener;

/**
 * Runs a Weibo sign-in from an activity. authorize asks the Weibo app to sign the user in; its
 * answer comes back to the activity, which hands it to authorizeCallBack.
 */
public class SsoHandler {
    private static final String WEIBO_PACKAGE = "com.sina.weibo";

    /** The request code of the sign-in, and what the Weibo app is asked to do. */
    public static final int REQUEST_AUTHORIZE = 22001;
    public static final String ACTION_AUTHORIZE = "com.sina.weibo.action.AUTHORIZE";
    /** Extras of the Weibo app's answer: the signed-in user's access token and uid. */
    public static final String EXTRA_ACCESS_TOKEN = "access_token";
    public static final String EXTRA_UID = "uid";

    private final Activity activity;
    private WbAuthListener listener;

    public SsoHandler(Activity activity) {
        this.activity = activity;
    }

    /**
     * Asks the Weibo app to sign the user in; the answer reaches the activity's onActivityResult.
     * Without the Weibo app the listener gets cancel.
     */
    public void authorize(WbAuthListener listener) {
        this.listener = listener;
        try {
            activity.getPackageManager().getPackageInfo(WEIBO_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            listener.cancel();
            return;
        }
        activity.startActivityForResult(new Intent(ACTION_AUTHORIZE).setPackage(WEIBO_PACKAGE),
                REQUEST_AUTHORIZE);
    }

    /**
     * Hands the Weibo app's answer to the sign-in's listener: its token and uid, or cancel when
     * the user backed out or no token came. Results of other requests are left alone.
     */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_AUTHORIZE || listener == null) {
            return;
        }
        String token = data == null ? null : data.getStringExtra(EXTRA_ACCESS_TOKEN);
        String uid = data == null ? null : data.getStringExtra(EXTRA_UID);
        if (resultCode != Activity.RESULT_OK || TextUtils.isEmpty(token) || TextUtils.isEmpty(uid)) {
            listener.cancel();
        } else {
            listener.onSuccess(token, uid);
        }
    }
}
