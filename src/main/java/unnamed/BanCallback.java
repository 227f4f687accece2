package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.ngjk.R;

/**
 * Chat ban: on success a toast, and the mute button offers lifting the ban.
 */
public class BanCallback extends BaseObserver {
    public final PersonDialog dialog;

    public BanCallback(PersonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void success() {
        ToastUtils.show("已禁言成功");
        dialog.muteIcon.setImageResource(R.drawable.icon_cancel_mute_dialog);
        dialog.muteText.setText("解除禁言");
    }
}
