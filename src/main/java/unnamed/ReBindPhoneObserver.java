/*
 * Observer for the phone rebind request that confirms success and closes the rebind screen.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.phone_rebind.ReBindPhoneActivity;

public class ReBindPhoneObserver extends BaseObserver{

    public final ReBindPhoneActivity activity;

    public ReBindPhoneObserver(ReBindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success() {
        // Only the success path is overridden here. The toast is shown before the activity
        // finishes, so it stays visible after the screen closes.
        ToastUtils.showToast("换绑手机号成功!");
        activity.finish();
    }
}
