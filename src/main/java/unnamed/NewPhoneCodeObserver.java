package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.phone_rebind.ReBindPhoneActivity;

/**
 * Code sent to the new number when rebinding the phone: its get-code button counts down like the
 * first step's (OldPhoneCodeObserver).
 */
public class NewPhoneCodeObserver extends BaseObserver {
    public final ReBindPhoneActivity activity;

    public NewPhoneCodeObserver(ReBindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success() {
        ToastUtils.showToast("发送验证码成功");
        OldPhoneCodeObserver.startCountDown(ReBindPhoneActivity.getNewGetCode(activity));
    }
}
