// Stand-in for the QQ open SDK (sign-in and share): not served, and sign-in services are not
// rebuilt. A plain stand-in: sign-in, user info and share report cancel or failure to the
// listener the app passes.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * Reads the signed-in user's QQ profile.
 */
public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    /**
     * There is no QQ service to ask, so the listener gets an error.
     */
    public void getUserInfo(IUiListener listener) {
        listener.onError(new UiError(-1, "QQ服务不可用"));
    }
}
