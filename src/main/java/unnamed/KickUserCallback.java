package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

/**
 * Kick out of the room: a toast on success.
 */
public class KickUserCallback extends BaseObserver {
    public final PersonDialog dialog;

    public KickUserCallback(PersonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void success() {
        ToastUtils.show("踢出房间成功");
    }
}
