/*
 * On success, saves the received IM config through UserManager and logs in to ImManager with the
 * activity's application context. It then requests "all" user info, handing the result to a
 * UserInfoObserver that wraps this observer. On error, base handling runs and the activity is
 * finished.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.im.ImManager;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.ImConfigResponse;
import com.live.ngjk.wxapi.WXEntryActivity;

public class ImConfigObserver extends BaseEntityObserver<ImConfigResponse> {
    public final WXEntryActivity activity;

    public ImConfigObserver(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(ImConfigResponse info) {
        UserManager.getInstance().saveImConfig(info);
        ImManager.getInstance().login(this.activity.getApplicationContext());
        ApiFactory.getInstance().getUserInfo(new UserInfoObserver(this), "all");
    }

    @Override
    public void error() {
        super.error();
        this.activity.finish();
    }
}
