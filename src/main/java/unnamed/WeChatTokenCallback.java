package unnamed;

import android.text.TextUtils;

import com.live.cp.wxapi.WXEntryActivity;
import com.live.jk.platforms.wechat.GetUserInfoCallback;
import com.live.jk.platforms.wechat.WeChatManager;
import com.live.jk.platforms.wechat.WxUserInfo;

/**
 * WeChat token and profile of the entry screen: wxType 1 signs in with WeChat, any other value
 * binds WeChat to the current account. A failure closes the entry screen.
 */
public class WeChatTokenCallback implements GetUserInfoCallback {
    public final WXEntryActivity activity;

    public WeChatTokenCallback(WXEntryActivity activity) {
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
            WXEntryActivity.autoLoginFor(activity, openId, unionid, wxUserInfo);
        } else {
            WXEntryActivity.bindAccountFor(activity, openId, unionid);
        }
    }

    @Override
    public void error() {
        activity.finish();
    }
}
