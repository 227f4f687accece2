package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

/**
 * Report sent from a member card (PersonDialog or RoomPersonDialog): a toast on success.
 */
public class ReportCallback extends BaseObserver {
    public final DialogListenerBase dialog;

    public ReportCallback(DialogListenerBase dialog) {
        this.dialog = dialog;
    }

    @Override
    public void success() {
        ToastUtils.show("举报成功!");
    }
}
