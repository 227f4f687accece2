/*
 * Wraps the Sina Weibo SDK for sign-in and sharing in one shared instance. Each operation first
 * calls init, which rebuilds AuthInfo from APP_KEY, REDIRECT_URL and SCOPE and installs the SDK
 * with it. login creates and keeps an SsoHandler and starts authorization; sharePic and shareMedia
 * create a WbShareHandler on the given context, register the app and send one message, keeping
 * that handler for getShareHandler.
 */
package com.live.jk.manager.weibo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;

public class WeiboManager {
    public static volatile WeiboManager instance;
    public static final String APP_KEY = "YOUR_WEIBO_APP_KEY";

    /**
     * Derived from APP_KEY, so changing the key changes this URL too.
     */
    public static final String REDIRECT_URL = "http://open.weibo.com/apps/" + APP_KEY + "/privilege/oauth";
    public static final String SCOPE = "email,direct_messages_read,direct_messages_write,"
            + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
            + "follow_app_official_microblog," + "invitation_write";
    public AuthInfo authInfo;
    public SsoHandler mSsoHandler;
    /**
     * Null until the first share; each share replaces it.
     */
    public WbShareHandler shareHandler;

    public static WeiboManager getInstance() {
        if (instance == null) {
            synchronized (WeiboManager.class) {
                if (instance == null) {
                    instance = new WeiboManager();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        authInfo = new AuthInfo(context, APP_KEY, REDIRECT_URL, SCOPE);
        WbSdk.install(context, authInfo);
    }

    public WbShareHandler getShareHandler() {
        return shareHandler;
    }

    /**
     * Returns the handler it also keeps in mSsoHandler; each call makes a new one.
     */
    public SsoHandler login(Activity activity, WbAuthListener wbAuthListener) {
        init(activity);
        mSsoHandler = new SsoHandler(activity);
        mSsoHandler.authorize(wbAuthListener);
        return mSsoHandler;
    }

    public void sharePic(Context context, String path, WbShareCallback callback) {
        init(context);
        // The context must be an Activity, otherwise the cast throws ClassCastException before
        // anything is shared.
        shareHandler = new WbShareHandler((Activity) context);
        shareHandler.registerApp();
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        Bitmap bmp = BitmapFactory.decodeFile(path);
        ImageObject imageObject = new ImageObject();
        imageObject.setImageObject(bmp);
        weiboMessage.imageObject = imageObject;
        shareHandler.shareMessage(weiboMessage, false);
        // The bitmap is recycled as soon as shareMessage returns, so it must not be used
        // afterwards.
        bmp.recycle();
    }

    /**
     * Keeps its handler as sharePic does, for getShareHandler to pass on the result. The URL serves
     * as both text and action URL.
     */
    public void shareMedia(Context context, String mediaUrl, WbShareCallback wbShareCallback) {
        init(context);
        shareHandler = new WbShareHandler((Activity) context);
        shareHandler.registerApp();
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        weiboMessage.textObject = getTextObj(mediaUrl);
        shareHandler.shareMessage(weiboMessage, false);
    }

    private TextObject getTextObj(String url) {
        TextObject mediaObject = new TextObject();
        mediaObject.text = url;
        mediaObject.title = "";
        mediaObject.actionUrl = url;
        return mediaObject;
    }
}
