package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.ngjk.R;

/**
 * Removing the manager role: on success a toast, and the button offers granting it again.
 */
public class AdminRemoveCallback extends BaseObserver {
    public final RoomPersonDialog dialog;

    public AdminRemoveCallback(RoomPersonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void success() {
        ToastUtils.show("已解除管理职位");
        dialog.managerIcon.setImageResource(R.drawable.icon_manager_dialog);
        dialog.managerText.setText("设为管理");
    }
}
