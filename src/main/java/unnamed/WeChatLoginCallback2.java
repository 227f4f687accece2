/*
 * Sends the fetched WeChat user info either to login or to account binding. With a non-empty
 * openId, a wxType of 1 passes the ids and user info to autoLogin. Any other wxType binds the
 * account using only openId and unionid.
 */
package unnamed;

import android.text.TextUtils;

import com.live.jk.platforms.wechat.GetUserInfoCallback;
import com.live.jk.platforms.wechat.WeChatManager;
import com.live.jk.platforms.wechat.WxUserInfo;
import com.live.nmyy.wxapi.WXEntryActivity;

public class WeChatLoginCallback2 implements GetUserInfoCallback {
  public final WXEntryActivity activity;

  @Override
  public void error() {

    LogUtils2.log("error");
  }

  public WeChatLoginCallback2(WXEntryActivity wXEntryActivity) {
    activity = wXEntryActivity;
  }

  @Override
  public void Success(String accessToken, String openId, String unionid, WxUserInfo wxUserInfo) {
    // An empty or null openId does nothing, and the access token is not used in either branch.
    if (!TextUtils.isEmpty(openId)) {
      if (WeChatManager.wxType==1) {
        //自动登录
        activity.autoLogin(openId, unionid, wxUserInfo);
        return;
      }
      //绑定账号
      activity.bindAccount(openId, unionid);
    }
  }
}
