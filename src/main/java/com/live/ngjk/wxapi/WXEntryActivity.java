/*
 * Receives WeChat SDK callbacks: each intent, whether it arrives at creation or is delivered
 * again, goes to WeChatManager together with this activity as the IWXAPIEventHandler. A login
 * response starts a token and user-info fetch whose callback holds this activity. Share responses
 * and unrecognised types close the activity. The public helpers carry the login further,
 * auto-logging in or binding the account under the "wx" platform tag, saving the user and loading
 * IM configuration, each through an observer or callback that receives this activity.
 */
package com.live.ngjk.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.live.jk.manager.user.UserManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.LoginResponse;
import com.live.jk.platforms.wechat.WeChatManager;
import com.live.jk.platforms.wechat.WxUserInfo;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import unnamed.AppConfig;
import unnamed.BindAccountObserver;
import unnamed.ImConfigObserver;
import unnamed.LogUtils2;
import unnamed.SaveUserCallback;
import unnamed.AutoLoginObserver;
import unnamed.ToastUtils;
import unnamed.WeChatUserInfoCallback;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * These are matched against BaseResp.getType() in onResp; any other type shows a toast and
     * finishes the activity.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1;
    private static final int RETURN_MSG_TYPE_SHARE = 2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeChatManager.getInstance().setHandleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent must also be forwarded here, because a reused activity instance does not
        // pass through onCreate again.
        WeChatManager.getInstance().setHandleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        LogUtils2.log(baseReq.openId);
    }


    @Override
    public void onResp(BaseResp baseResp) {
        switch (baseResp.getType()) {
            case RETURN_MSG_TYPE_LOGIN://登录回调
                // Unlike the other branches, this one does not call finish, so the activity stays
                // open while WeChatUserInfoCallback works with it.
                WeChatManager.getInstance().getTokenAndUserInfo(baseResp, new WeChatUserInfoCallback(WXEntryActivity.this));
                break;
            case RETURN_MSG_TYPE_SHARE://分享回调
                if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {

                    // transaction carries the tag of the share; replace removes every "webpage"
                    // occurrence, so for example "webpageabc" becomes "abc".
                    String path = baseResp.transaction;
                    if (path.startsWith("webpage")) {
                        path = path.replace("webpage", "");
                        if (!TextUtils.isEmpty(path)) {

                        }
                    }
                }
                // Share results close the activity whether or not errCode is ERR_OK.
                finish();
                break;
            default:
                ToastUtils.showToast("未知响应类型");
                finish();
                break;

        }
    }

    public final void loginWithWeChat(String openId, String accessToken, WxUserInfo wxUserInfo) {
        // Auto-login sends the "wx" tag, the openId, the nickname, the avatar URL, the app channel
        // and the access token. AutoLoginObserver also gets the openId.
        ApiFactory.getInstance().autoLogin("wx", openId,
                wxUserInfo.getNickname(), wxUserInfo.getHeadimgurl(), AppConfig.getInstance().channel, accessToken, new AutoLoginObserver(WXEntryActivity.this, openId));
    }

    public final void bindWeChatAccount(String openId, String accessToken) {
        ApiFactory.getInstance().bindAccount("wx", openId, accessToken, new BindAccountObserver(WXEntryActivity.this));
    }

    public void saveUser(LoginResponse loginResponse, String pass) {
        // pass and the "wx" tag go to UserManager, and SaveUserCallback holds this activity so it
        // can report the outcome back.
        UserManager.getInstance().saveUser(loginResponse, pass, "wx", new SaveUserCallback(WXEntryActivity.this));
    }

    public void loadImConfig() {
        ApiFactory.getInstance().getImConfig(new ImConfigObserver(WXEntryActivity.this));
    }

}
