package unnamed;

import com.live.jk.broadcaster.entity.FloatWindowBean;
import com.live.jk.broadcaster.views.widget.FloatWindowPop;
import com.live.jk.manager.room.RoomBaseNew;

/**
 * Confirm of "leave the current room and go watch": closes and leaves the current room, then joins
 * the banner's room.
 */
public class JoinRoomConfirmListener implements ConfirmDialog.ClickCallback {
    public final FloatWindowPop pop;
    public final FloatWindowBean bean;

    public JoinRoomConfirmListener(FloatWindowPop pop, FloatWindowBean bean) {
        this.pop = pop;
        this.bean = bean;
    }

    @Override
    public void confirm() {
        RoomBaseNew.getInstance().exitRoom();
        RoomBaseNew.getInstance().joinRoom(bean.roomId);
    }
}
