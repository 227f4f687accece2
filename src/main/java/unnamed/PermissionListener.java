package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.live.jk.manager.room.RoomBaseNew;

/**
 * Hands the result of BaseActivity's camera and microphone request on to the screen's
 * RoomBaseNew.PermissionCallback.
 */
public class PermissionListener implements PermissionUtils.SimpleCallback {
    /** The screen that asked for the permissions. */
    public final Activity activity;
    public final RoomBaseNew.PermissionCallback callback;

    public PermissionListener(Activity activity, RoomBaseNew.PermissionCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onGranted() {
        callback.onGranted();
    }

    @Override
    public void onDenied() {
        callback.onDenied();
    }
}
