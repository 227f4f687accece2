// Stand-in for the QQ open SDK (sign-in and share): not served, and sign-in services are not
// rebuilt. A plain stand-in: sign-in asks the QQ app for an answer and hands it to the listener,
// the user info comes from the QQ API address the setting jk.qq.url names, share reports cancel.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

/**
 * Reads the signed-in user's QQ profile.
 */
public class UserInfo {
    private static final String API_URL = "https://graph.qq.com/";

    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    /**
     * Asks the QQ API for the profile of the token's user off the main thread; the listener gets
     * it as a JSONObject (nickname, figureurl_qq...) on the main thread, or the API's error.
     */
    public void getUserInfo(IUiListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                JSONObject profile = new JSONObject(get("user/get_user_info?access_token="
                        + URLEncoder.encode(String.valueOf(token.getAccessToken()), "UTF-8")
                        + "&oauth_consumer_key=" + URLEncoder.encode(token.getAppId(), "UTF-8")
                        + "&openid=" + URLEncoder.encode(String.valueOf(token.getOpenId()), "UTF-8")));
                if (profile.optInt("ret", -1) == 0) {
                    main.post(() -> listener.onComplete(profile));
                } else {
                    main.post(() -> listener.onError(new UiError(profile.optInt("ret", -1), profile.optString("msg"))));
                }
            } catch (IOException | JSONException e) {
                main.post(() -> listener.onError(new UiError(-2, "网络连接异常")));
            }
        }, "qq-user-info").start();
    }

    private static String get(String path) throws IOException {
        URL url = new URL(System.getProperty("jk.qq.url", API_URL) + path);
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return s.useDelimiter("\\A").hasNext() ? s.next() : "";
        } finally {
            c.disconnect();
        }
    }
}
