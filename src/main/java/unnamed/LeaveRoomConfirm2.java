/*
 * Dialog confirm callback that sends a leave-room request for the stored room id, with a
 * LeaveRoomObserver built on this callback handling the reply.
 */
package unnamed;

import com.live.jk.net.ApiFactory;

public class LeaveRoomConfirm2 implements ConfirmDialog.ClickCallback {
    public final String roomId;

    public LeaveRoomConfirm2(RoomJoinClickListener roomJoinClickListener, String roomId) {
        this.roomId = roomId;
    }

    @Override
    public void confirm() {
        ApiFactory.getInstance().leaveRoom(roomId, new LeaveRoomObserver(this));
    }

}
