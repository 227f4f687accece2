/*
 * Handles the IM configuration response for the activity: on success it stores the config in
 * UserManager, logs into the IM manager with the application context, then requests the user's
 * full info; on error it runs the base handling and then closes the activity.
 */
package unnamed;

import com.live.cp.wxapi.WXEntryActivity;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.im.ImManager;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.ImConfigResponse;

public class ImConfigObserver3 extends BaseEntityObserver<ImConfigResponse> {
    public final WXEntryActivity activity;

    public ImConfigObserver3(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(ImConfigResponse data) {
        UserManager.getInstance().saveImConfig(data);
        ImManager.getInstance().login(activity.getApplicationContext());

        //成功后也要获取个人信息
        ApiFactory.getInstance().getUserInfo(new UserInfoObserver3(this), "all");
    }

    @Override
    public void error() {
        super.error();
        activity.finish();
    }
}
