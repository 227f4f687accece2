/*
 * Receives the WeChat user-info result and passes it to WXEntryActivity. With a non-empty openId
 * it either logs in automatically or binds the account; failures are only logged.
 */
package unnamed;

import android.text.TextUtils;

import com.live.jk.platforms.wechat.GetUserInfoCallback;
import com.live.jk.platforms.wechat.WeChatManager;
import com.live.jk.platforms.wechat.WxUserInfo;
import com.live.jk.wxapi.WXEntryActivity;

public class WeChatLoginCallback implements GetUserInfoCallback {

    public final WXEntryActivity activity;

    public WeChatLoginCallback(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void Success(String accessToken, String openId, String unionid, WxUserInfo wxUserInfo) {
        if (!TextUtils.isEmpty(openId)) {
            // A wxType of 1 calls autoLogin with the user info; any other value calls bindAccount
            // with only openId and unionid.
            if (WeChatManager.wxType == 1) {
                activity.autoLogin(openId, unionid, wxUserInfo);
            } else {
                activity.bindAccount(openId, unionid);
            }
        }
    }

    @Override
    public void error() {
        LogUtils2.log("error");
    }
}
