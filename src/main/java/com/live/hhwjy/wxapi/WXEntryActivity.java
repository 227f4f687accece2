/*
 * Handles WeChat SDK callbacks for the hhwjy package and follows the same flow as the cp variant,
 * using its own callback classes. Each intent reaching onCreate or onNewIntent goes to
 * WeChatManager with this activity as handler, and onResp then sends login responses to the token
 * and user-info fetch and share responses to a check that closes the screen. The callbacks, which
 * hold this activity, continue through bindAccountFor, autoLoginFor, saveUser3 and loadImConfig.
 */
package com.live.hhwjy.wxapi;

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

import unnamed.WeChatTokenCallbackHhwjy;
import unnamed.AutoLoginCallbackHhwjy;
import unnamed.WxBindObserver;
import unnamed.SaveUserCallbackHhwjy;
import unnamed.ImConfigCallbackHhwjy;
import unnamed.ToastUtils;
import unnamed.LogUtils2;
import unnamed.InviteCodeManager;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Sends the bind request with platform "wx"; WxBindObserver holds this activity for the reply.
     */
    public final void bindAccount3(String partnerId ,String unionId) {
        ApiFactory.getInstance().bindAccount("wx", partnerId, unionId, new WxBindObserver(this));
    }

    public static void bindAccountFor(WXEntryActivity activity, String partnerId,String unionId){
        activity.bindAccount3(partnerId,unionId);
    }


    /**
     * Reads the nickname and avatar from wxUserInfo, so it must not be null. The invite agent code
     * and unionId go with them, and AutoLoginCallbackHhwjy keeps partnerId.
     */
    public final void autoLogin3(String partnerId,String unionId,WxUserInfo wxUserInfo) {
        ApiFactory.getInstance().autoLogin("wx", partnerId, wxUserInfo.getNickname(), wxUserInfo.getHeadimgurl(), InviteCodeManager.getInstance().getAgentCode(),unionId,new AutoLoginCallbackHhwjy(this,partnerId));
    }
    public static void autoLoginFor(WXEntryActivity activity, String partnerId,String unionId,WxUserInfo unionId2){
        activity.autoLogin3(partnerId,unionId,unionId2);
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeChatManager.getInstance().setHandleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Needed so that a callback intent delivered to an instance that already exists still
        // reaches onResp.
        WeChatManager.getInstance().setHandleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        LogUtils2.log(baseReq.openId);
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtils2.log(resp.getType() + "");
        LogUtils2.log("errCode===>" + resp.errCode);
        // 1 is the SDK's auth command and 2 is its send-message command. Every other type shows a
        // toast and finishes.
        switch (resp.getType()) {
            case 1: // login
                requestTokenAndUserInfo(resp);
                break;
            case 2: // share
                handleWebpageResponse(resp);
                break;
            default:
                ToastUtils.show("未知响应类型");
                finish();
                break;
        }
    }

    public final void requestTokenAndUserInfo(BaseResp resp) {
        WeChatManager.getInstance().getTokenAndUserInfo(resp, new WeChatTokenCallbackHhwjy(this));
    }

    /**
     * 微信登陆成功，保存用户信息
     */
    public void saveUser3(LoginResponse response,String openId) {
        // Saves the login response with the open id under platform "wx"; SaveUserCallbackHhwjy
        // receives this activity.
        UserManager.getInstance().saveUser(response,openId, "wx", new SaveUserCallbackHhwjy(this));
    }

    public final void handleWebpageResponse(BaseResp resp) {
        // The "webpage" prefix is removed only when errCode is 0; for example, "webpage7" yields
        // "7". finish() runs in both cases.
        if (resp.errCode == 0 && resp.transaction.startsWith("webpage")) {
            String dynamicId = resp.transaction.replace("webpage", "");
            TextUtils.isEmpty(dynamicId);
        }
        finish();
    }

    public void loadImConfig() {
        ApiFactory.getInstance().getImConfig(new ImConfigCallbackHhwjy(this));
    }
}
