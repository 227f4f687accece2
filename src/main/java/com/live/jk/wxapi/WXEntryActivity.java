/*
 * Receives WeChat SDK callbacks and routes them by response type. A login response goes to
 * WeChatManager with a WeChatLoginCallback bound to this activity, a share response is checked and
 * closes the screen, and any other type shows a toast and closes it. autoLogin, bindAccount,
 * saveUser and loadImConfig are public. Each starts one server or storage call with a listener
 * that also holds this activity, so code outside the class can run these steps as login proceeds.
 */
package com.live.jk.wxapi;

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

import unnamed.InviteCodeManager;
import unnamed.LogUtils2;
import unnamed.ToastUtils;
import unnamed.WXLoginObserver;
import unnamed.WeChatLoginCallback;
import unnamed.WxBindListenerJk;
import unnamed.WxImConfigListenerJk;
import unnamed.WxSaveUserListenerJk;

/**
 * 微信登录
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Compared with BaseResp.getType() in onResp, so they must equal the SDK's type codes for auth
     * and share responses.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1;
    private static final int RETURN_MSG_TYPE_SHARE = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing this as the handler makes the SDK dispatch the launch intent's payload to onReq
        // or onResp.
        WeChatManager.getInstance().setHandleIntent(getIntent(), this);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Covers an existing instance being reused for a new callback; without this, that response
        // would never reach onResp.
        WeChatManager.getInstance().setHandleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        LogUtils2.log(baseReq.openId);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtils2.log(baseResp.getType() + "");
        LogUtils2.log("errCode===>" + baseResp.errCode);
        // Only the share and unknown branches call finish() here; the login branch leaves the
        // activity open while the token lookup runs.
        switch (baseResp.getType()) {
            case RETURN_MSG_TYPE_LOGIN://登录回调
                fetchTokenAndUserInfo(baseResp);
                break;
            case RETURN_MSG_TYPE_SHARE://分享回调
                handleWebpageResp(baseResp);
                break;
            default:
                ToastUtils.show("未知响应类型");
                finish();
                break;
        }
    }

    private void fetchTokenAndUserInfo(BaseResp baseResp) {
        WeChatManager.getInstance().getTokenAndUserInfo(baseResp, new WeChatLoginCallback(this));
    }

    /**
     * bean must be non-null because nickname and head image URL are read from it; the observer
     * also receives openid.
     */
    public void autoLogin(String openid, String unionid, WxUserInfo bean) {

        ApiFactory.getInstance().autoLogin("wx", openid, bean.getNickname(), bean.getHeadimgurl(), InviteCodeManager.getInstance().getAgentCode(), unionid, new WXLoginObserver(WXEntryActivity.this, openid));


    }

    public void bindAccount(String openid, String unionid) {
        ApiFactory.getInstance()
                .bindAccount("wx", openid, unionid, new WxBindListenerJk(WXEntryActivity.this));
    }

    public void saveUser(LoginResponse response, String uniqueId) {
        UserManager.getInstance().saveUser(response, uniqueId, "wx", new WxSaveUserListenerJk(this));
    }

    public void loadImConfig() {
        ApiFactory.getInstance().getImConfig(new WxImConfigListenerJk(this));
    }

    private void handleWebpageResp(BaseResp baseResp){
        // Example: transaction "webpage42" gives dynamicId "42", while a bare "webpage" leaves an
        // empty string; replace strips every occurrence, not only the prefix.
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK && baseResp.transaction.startsWith("webpage")){
            String dynamicId = baseResp.transaction.replace("webpage","");
            if (!TextUtils.isEmpty(dynamicId)){
            }
        }
        // Reached on every path, including failed shares and transactions without the "webpage"
        // prefix.
        finish();
    }
}
