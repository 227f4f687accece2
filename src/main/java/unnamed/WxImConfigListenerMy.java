package unnamed;

import android.content.Intent;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.im.ImManager;
import com.live.jk.login.views.activity.LoginActivity;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.response.ImConfigResponse;
import com.live.my.wxapi.WXEntryActivity;

/**
 * Last step of the WeChat sign-in on the WeChat entry of the "my" app flavour: the IM config is
 * saved and IM logs in, then the main screen opens in place of the login screens.
 */
public class WxImConfigListenerMy extends BaseEntityObserver<ImConfigResponse> {
    public final WXEntryActivity activity;

    public WxImConfigListenerMy(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(ImConfigResponse info) {
        UserManager.getInstance().saveImConfig(info);
        ImManager.getInstance().login(activity.getApplicationContext());
        activity.startActivity(new Intent(activity, MainActivity.class));
        ActivityStack.finishActivity(LoginActivity.class);
        activity.finish();
    }

    @Override
    public void error() {
        super.error();
        activity.finish();
    }
}
