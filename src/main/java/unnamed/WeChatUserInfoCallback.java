/*
 * Receives WeChat user info for WXEntryActivity and routes it by WeChatManager.wxType: 1 calls
 * loginWithWeChat, and any other value calls bindWeChatAccount. Failures are only logged.
 */
package unnamed;

import android.text.TextUtils;

import com.live.jk.platforms.wechat.GetUserInfoCallback;
import com.live.jk.platforms.wechat.WeChatManager;
import com.live.jk.platforms.wechat.WxUserInfo;
import com.live.ngjk.wxapi.WXEntryActivity;

public class WeChatUserInfoCallback implements GetUserInfoCallback {
    public final WXEntryActivity activity;

    public WeChatUserInfoCallback(WXEntryActivity wxEntryActivity) {
        this.activity = wxEntryActivity;
    }

    @Override
    public void Success(String accessToken, String openId, String unionId, WxUserInfo wxUserInfo) {
        // An empty or null openId drops the result silently, and neither the login branch nor the
        // bind branch runs.
        if (!TextUtils.isEmpty(openId)) {
            if (WeChatManager.wxType == 1) {
                this.activity.loginWithWeChat(openId, unionId, wxUserInfo);
            } else {
                this.activity.bindWeChatAccount(openId, unionId);
            }
        }
    }

    @Override
    public void error() {
        LogUtils2.log("error");
    }
}
