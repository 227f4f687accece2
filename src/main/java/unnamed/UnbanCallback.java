package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.ngjk.R;

/**
 * Lifting a chat ban: on success a toast, and the mute button offers muting again.
 */
public class UnbanCallback extends BaseObserver {
    public final PersonDialog dialog;

    public UnbanCallback(PersonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void success() {
        ToastUtils.show("已取消禁言");
        dialog.muteIcon.setImageResource(R.drawable.icon_mute_dialog);
        dialog.muteText.setText("禁言");
    }
}
