package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

/**
 * Removing from the blacklist: on success a toast, and the button offers blacklisting again.
 */
public class BlackRemoveCallback extends BaseObserver {
    public final RoomPersonDialog dialog;

    public BlackRemoveCallback(RoomPersonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void success() {
        ToastUtils.show("已从黑名单移出");
        dialog.blackText.setText("加入黑名单");
    }
}
