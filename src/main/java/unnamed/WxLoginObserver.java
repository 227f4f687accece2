/*
 * Called after the WeChat login returns the IM configuration. It saves the configuration, logs
 * into the IM manager with the application context, then requests full user info through a
 * LoginSuccessObserver. On error, the WeChat entry activity is finished after the base handling.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.im.ImManager;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.ImConfigResponse;
import com.live.my.wxapi.WXEntryActivity;

public class WxLoginObserver extends BaseEntityObserver<ImConfigResponse> {
    public final WXEntryActivity activity;

    public WxLoginObserver(WXEntryActivity activity) {
        this.activity= activity;
    }

    @Override
    public void success(ImConfigResponse result) {
        UserManager.getInstance().saveImConfig(result);
        ImManager.getInstance().login(activity.getApplicationContext());
        ApiFactory.getInstance().getUserInfo(new LoginSuccessObserver(this), "all");
    }

    @Override
    public void error() {
        super.error();
        activity.finish();
    }
}
