package unnamed;

import android.text.TextUtils;

import com.live.jk.platforms.wechat.GetUserInfoCallback;
import com.live.jk.platforms.wechat.WeChatManager;
import com.live.jk.platforms.wechat.WxUserInfo;
import com.live.yw.wxapi.WXEntryActivity;

public class WeChatUserInfoCallback implements GetUserInfoCallback {
    public final WXEntryActivity activity;

    public WeChatUserInfoCallback(WXEntryActivity wxEntryActivity) {
        this.activity = wxEntryActivity;
    }

    @Override
    public void Success(String accessToken, String openId, String unionId, WxUserInfo wxUserInfo) {
        if (!TextUtils.isEmpty(openId)) {
            if (WeChatManager.wxType == 1) {
                WXEntryActivity.accessLoginWithUserInfo(this.activity, openId, unionId, wxUserInfo);
            } else {
                WXEntryActivity.accessLoginWithOpenId(this.activity, openId, unionId);
            }
        }
    }

    @Override
    public void error() {
        // Failures are only logged; nothing is shown to the user.
        LogUtils2.log("error");
    }
}
