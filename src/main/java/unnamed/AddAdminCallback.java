package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.ngjk.R;

/**
 * Granting the manager role: on success a toast, and the button offers removing it.
 */
public class AddAdminCallback extends BaseObserver {
    public final PersonDialog dialog;

    public AddAdminCallback(PersonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void success() {
        ToastUtils.show("设置管理角色成功");
        dialog.managerIcon.setImageResource(R.drawable.icon_cancel_manager_dialog);
        dialog.managerText.setText("取消管理");
    }
}
