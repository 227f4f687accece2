package unnamed;

import android.text.TextUtils;

import com.live.jk.platforms.wechat.GetUserInfoCallback;
import com.live.jk.platforms.wechat.WeChatManager;
import com.live.jk.platforms.wechat.WxUserInfo;
import com.live.ngjk.wxapi.WXEntryActivity;

/**
 * WeChat token and profile of the WeChat entry: wxType 1 signs in with WeChat, any other value
 * binds WeChat to the current account. The unionid goes on as the second value. A failure closes
 * the entry screen.
 */
public class WxTokenCallback implements GetUserInfoCallback {
    public final WXEntryActivity activity;

    public WxTokenCallback(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void Success(String accessToken, String openId, String unionid, WxUserInfo wxUserInfo) {
        // A null or empty openId ends the flow.
        if (TextUtils.isEmpty(openId)) {
            activity.finish();
            return;
        }
        if (WeChatManager.wxType == 1) {
            activity.loginWithWeChat(openId, unionid, wxUserInfo);
        } else {
            activity.bindWeChatAccount(openId, unionid);
        }
    }

    @Override
    public void error() {
        activity.finish();
    }
}
