/*
 * Login observer. On a successful response it passes the response, with the code captured at
 * construction, to the activity to save the user.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.response.LoginResponse;
import com.live.jk.wxapi.WXEntryActivity;

public class WXLoginObserver extends BaseEntityObserver<LoginResponse> {
    public final WXEntryActivity activity;
    public final String code;

    public WXLoginObserver(WXEntryActivity wxEntryActivity, String code) {
        this.activity = wxEntryActivity;
        this.code = code;
    }

    @Override
    public void success(LoginResponse response) {
        activity.saveUser(response, code);
    }
}
