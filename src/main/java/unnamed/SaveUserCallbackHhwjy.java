package unnamed;

import com.live.hhwjy.wxapi.WXEntryActivity;
import com.live.jk.manager.user.ISaveUserCallback;

/**
 * Saving the user signed in with WeChat: on success the entry screen loads the IM config, on
 * failure it closes.
 */
public class SaveUserCallbackHhwjy implements ISaveUserCallback {
    public final WXEntryActivity activity;

    public SaveUserCallbackHhwjy(WXEntryActivity activity) {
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
