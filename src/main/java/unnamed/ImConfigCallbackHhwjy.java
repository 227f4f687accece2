package unnamed;

import android.content.Intent;

import com.live.hhwjy.wxapi.WXEntryActivity;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.im.ImManager;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.ImConfigResponse;
import com.live.jk.net.response.UserInfoResponse;

/**
 * IM config after a WeChat sign-in: stores the config, logs in to IM, then loads the user's
 * profile and opens the main screen. Any failure closes the entry screen.
 */
public class ImConfigCallbackHhwjy extends BaseEntityObserver<ImConfigResponse> {
    public final WXEntryActivity activity;

    public ImConfigCallbackHhwjy(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(ImConfigResponse data) {
        UserManager.getInstance().saveImConfig(data);
        ImManager.getInstance().login(activity.getApplicationContext());
        ApiFactory.getInstance().getUserInfo(new BaseEntityObserver<UserInfoResponse>() {
            @Override
            public void success(UserInfoResponse info) {
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
            }

            @Override
            public void error() {
                super.error();
                activity.finish();
            }
        }, "all");
    }

    @Override
    public void error() {
        super.error();
        activity.finish();
    }
}
