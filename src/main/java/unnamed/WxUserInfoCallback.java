/*
 * WeChat user info callback for the entry activity that either logs the user in or binds the
 * account, depending on WeChatManager.wxType, and logs failures.
 */
package unnamed;

import android.text.TextUtils;

import com.live.jk.platforms.wechat.GetUserInfoCallback;
import com.live.jk.platforms.wechat.WeChatManager;
import com.live.jk.platforms.wechat.WxUserInfo;
import com.live.syjy.wxapi.WXEntryActivity;

public class WxUserInfoCallback implements GetUserInfoCallback {
    public final WXEntryActivity activity;

    public WxUserInfoCallback(WXEntryActivity wxEntryActivity) {
        this.activity = wxEntryActivity;
    }

    @Override
    public void Success(String accessToken, String openId, String unionid, WxUserInfo wxUserInfo) {
        // TextUtils.isEmpty treats a null and an empty openId alike, so neither reaches login or
        // binding and the callback returns without doing anything.
        if (!TextUtils.isEmpty(openId)) {
            // wxType 1 goes to autoLogin and any other value goes to bindAccount, which does
            // not receive the user info.
            if (WeChatManager.wxType == 1)
                activity.autoLogin(openId, unionid, wxUserInfo);
            else
                activity.bindAccount(openId, unionid);
        }
    }

    @Override
    public void error() {
        LogUtils2.log("error");
    }
}
