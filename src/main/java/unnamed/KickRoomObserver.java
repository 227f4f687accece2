package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class KickRoomObserver extends BaseObserver {

    /**
     * The dialog argument is not kept. Only success shows a toast.
     */
    public KickRoomObserver(RoomPersonDialog roomPersonDialog) {
    }

    @Override
    public void success() {
        ToastUtils.show("踢出房间成功");
    }
}
