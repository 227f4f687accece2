/*
 * On success, saves the IM configuration, logs in to IM with the application context, and requests
 * full user info with a follow-up observer. On error, it runs the base handling and then closes
 * the WeChat entry activity.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.im.ImManager;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.ImConfigResponse;
import com.live.ngjk.wxapi.WXEntryActivity;

public class ImConfigObserver4 extends ImConfigObserver {


    @Override
    public void success(ImConfigResponse data) {
        UserManager.getInstance().saveImConfig(data);
        ImManager.getInstance().login(activity.getApplicationContext());
        // Passes this observer into UserInfoObserver so the next step can reach it.
        ApiFactory.getInstance().getUserInfo(new UserInfoObserver(this), "all");
    }

    @Override
    public void error() {
        super.error();
        activity.finish();
    }

    public final WXEntryActivity activity;
    public ImConfigObserver4(WXEntryActivity activity) {
        super(activity);
        this.activity = activity;
    }
}
