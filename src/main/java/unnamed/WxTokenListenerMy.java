package unnamed;

import android.text.TextUtils;

import com.live.jk.platforms.wechat.GetUserInfoCallback;
import com.live.jk.platforms.wechat.WeChatManager;
import com.live.jk.platforms.wechat.WxUserInfo;
import com.live.my.wxapi.WXEntryActivity;

/**
 * WeChat token and profile on the WeChat entry of the "my" app flavour: wxType 1 signs in with
 * WeChat, any other value binds WeChat to the current account. Without an openid, or on failure,
 * the entry screen closes.
 */
public class WxTokenListenerMy implements GetUserInfoCallback {
    public final WXEntryActivity activity;

    public WxTokenListenerMy(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void Success(String accessToken, String openId, String unionid, WxUserInfo wxUserInfo) {
        if (TextUtils.isEmpty(openId)) {
            activity.finish();
            return;
        }
        if (WeChatManager.wxType == 1) {
            activity.autoLogin(openId, unionid, wxUserInfo);
        } else {
            activity.bindAccount(openId, unionid);
        }
    }

    @Override
    public void error() {
        activity.finish();
    }
}
