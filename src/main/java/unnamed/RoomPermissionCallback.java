/*
 * Permission result for the one-to-one chat room. A denial shows a toast and finishes the
 * activity, while a grant does nothing here.
 */
package unnamed;

import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.single.views.OneToOneChatActivity;

public class RoomPermissionCallback implements RoomBaseNew.PermissionCallback {
    public final OneToOneChatActivity activity;

    public RoomPermissionCallback(OneToOneChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {

    }

    @Override
    public void onDenied() {
        ToastUtils.show("缺少必要权限，进入房间失败");
        activity.finish();
    }
}
