package unnamed;

import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.message.views.activity.MessageSessionActivity;
import com.live.jk.net.ApiFactory;

/**
 * Confirm of "leave the current room and join the chat partner's room": leaves the current room;
 * ExitRoomObserver then joins the partner's room.
 */
public class RestartRoomConfirmListener implements ConfirmDialog.ClickCallback {
    public final MessageSessionActivity activity;

    public RestartRoomConfirmListener(MessageSessionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void confirm() {
        ApiFactory.getInstance().leaveRoom(RoomBaseNew.getInstance().getRoomId(), new ExitRoomObserver(this));
    }
}
