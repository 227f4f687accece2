package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

/**
 * Blacklisting: on success a toast, and the button offers removing the user from the blacklist.
 */
public class BlackAddCallback extends BaseObserver {
    public final RoomPersonDialog dialog;

    public BlackAddCallback(RoomPersonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void success() {
        ToastUtils.show("添加黑名单成功");
        dialog.blackText.setText("移出黑名单");
    }
}
