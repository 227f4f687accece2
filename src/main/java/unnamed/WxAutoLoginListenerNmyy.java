package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.response.LoginResponse;
import com.live.nmyy.wxapi.WXEntryActivity;

/**
 * WeChat sign-in of the WeChat entry of the "nmyy" app flavour: the login response is saved with
 * the openid it was made with. A failed sign-in closes the entry screen.
 */
public class WxAutoLoginListenerNmyy extends BaseEntityObserver<LoginResponse> {
    public final WXEntryActivity activity;
    public final String openId;

    public WxAutoLoginListenerNmyy(WXEntryActivity activity, String openId) {
        this.activity = activity;
        this.openId = openId;
    }

    @Override
    public void success(LoginResponse response) {
        activity.saveUser(response, openId);
    }

    @Override
    public void error() {
        super.error();
        activity.finish();
    }
}
