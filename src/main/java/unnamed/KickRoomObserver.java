package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class KickRoomObserver extends BaseObserver {

    /**
     * The manager argument is not kept. Only success shows a toast.
     */
    public KickRoomObserver(RoomUserManager roomUserManager) {
    }

    @Override
    public void success() {
        ToastUtils.show("踢出房间成功");
    }
}
