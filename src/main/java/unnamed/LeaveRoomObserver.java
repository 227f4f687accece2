package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.broadcaster.views.fragment.BroadcasterChildFragment;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.zego.ZGManager;

/**
 * Result of leaving the current room after a "leave and join" confirm: once the server agrees,
 * the old room is torn down as ExitRoomObserver does and the chosen room is joined.
 */
public class LeaveRoomObserver extends BaseObserver {
    /** The room to join once the current one is left. */
    public final String targetRoomId;

    /** Confirm of the recommended-broadcaster tip: joins the fragment's room. */
    public LeaveRoomObserver(LeaveRoomConfirm confirm) {
        this.targetRoomId = BroadcasterChildFragment.getRoomId(confirm.fragment);
    }

    /** Confirm of the profile's "in room" row: joins that room. */
    public LeaveRoomObserver(LeaveRoomConfirm2 confirm) {
        this.targetRoomId = confirm.roomId;
    }

    @Override
    public void success() {
        // The old room timer is cancelled before a new one starts from "0".
        CountdownTimerManager.cancelRoomTimer();
        CountdownTimerManager.startRoomTimer("0");
        // Publishing is stopped before the Zego room is left.
        ZGManager.getInstance().getZegoLiveRoom().stopPublishing();
        ZGManager.getInstance().loginOutRoom();
        RoomBaseNew.getInstance().setMinimize(false);
        RoomBaseNew.getInstance().setRoomId();
        EventBusHelper.post(new EventMessage(11114));
        RoomBaseNew.getInstance().exitRoomFinshActivity();
        RoomBaseNew.getInstance().joinRoom(targetRoomId);
    }
}
