package unnamed;

import com.live.jk.manager.user.ISaveUserCallback;
import com.live.jk.wxapi.WXEntryActivity;

/**
 * Saving the user signed in with WeChat on the WeChat entry of the "jk" app flavour: on success the
 * IM config is loaded next, on failure the entry screen closes.
 */
public class WxSaveUserListenerJk implements ISaveUserCallback {
    public final WXEntryActivity activity;

    public WxSaveUserListenerJk(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void saveUserSuccess() {
        activity.loadImConfig();
    }

    @Override
    public void saveUserFailed() {
        activity.finish();
    }

    @Override
    public void saveCompleted() {
    }
}
