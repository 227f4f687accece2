/*
 * When an exit request succeeds, tears down the current live room and joins the room tied to the
 * message session activity.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.zego.ZGManager;
import com.live.jk.message.views.activity.MessageSessionActivity;

public class ExitRoomObserver extends BaseObserver {
    public final RestartRoomConfirmListener listener;

    @Override
    public void success() {
        // Cancels the running room timer, then starts it again from "0".
        CountdownTimerManager.cancelRoomTimer();
        CountdownTimerManager.startRoomTimer("0");
        // Publishing stops before the room logout, so the stream ends first.
        ZGManager.getInstance().getZegoLiveRoom().stopPublishing();
        ZGManager.getInstance().loginOutRoom();
        RoomBaseNew.getInstance().setMinimize(false);
        RoomBaseNew.getInstance().setRoomId();
        EventBusHelper.post(new EventMessage(11114));
        RoomBaseNew.getInstance().exitRoomFinshActivity();
        this.listener.activity.finish();
        // The room id is read from the listener's activity after finish has been requested on it.
        RoomBaseNew.getInstance().joinRoom(MessageSessionActivity.getRoomId(this.listener.activity));
    }

    public ExitRoomObserver(RestartRoomConfirmListener restartRoomConfirmListener) {
        this.listener = restartRoomConfirmListener;
    }
}
