package unnamed;

import android.app.Activity;

import com.live.jk.manager.user.ISaveUserCallback;

/**
 * Saving the user signed in with WeChat: on success the entry screen loads the IM config, on
 * failure it closes. Serves the WeChat entries of two app flavours; exactly one is set.
 */
public class SaveUserCallback implements ISaveUserCallback {
    public final com.live.ngjk.wxapi.WXEntryActivity activity;
    public final com.live.cp.wxapi.WXEntryActivity cpActivity;

    public SaveUserCallback(com.live.ngjk.wxapi.WXEntryActivity activity) {
        this.activity = activity;
        this.cpActivity = null;
    }

    public SaveUserCallback(com.live.cp.wxapi.WXEntryActivity activity) {
        this.activity = null;
        this.cpActivity = activity;
    }

    @Override
    public void saveUserSuccess() {
        if (activity != null) {
            activity.loadImConfig();
        } else {
            cpActivity.loadImConfig();
        }
    }

    @Override
    public void saveUserFailed() {
        Activity entry = activity != null ? activity : cpActivity;
        entry.finish();
    }

    @Override
    public void saveCompleted() {
    }
}
