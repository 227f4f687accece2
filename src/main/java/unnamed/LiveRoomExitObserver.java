/*
 * Handles a successful room exit. It restarts the room timer, stops Zego publishing, leaves the
 * Zego room, clears the minimized state and room id, and posts event 11114. Finally it loads
 * records for the target user through the room handle.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.zego.ZGManager;

public class LiveRoomExitObserver extends BaseObserver {

     //房间内退出，会触发的东西
    public LiveRoomExitObserver(RecordItemClickListener parent) {
        this.parent=parent;
    }

    public final RecordItemClickListener parent;

    @Override
    public void success() {
        CountdownTimerManager.cancelRoomTimer();
        // Cancelling first ensures only one room timer runs after the restart.
        CountdownTimerManager.startRoomTimer("0");
        //主动推流到一半，退出房间，会调用stopPublishing，
        ZGManager.getInstance().getZegoLiveRoom().stopPublishing();
        //退出Zego房间
        ZGManager.getInstance().loginOutRoom();
        //关闭悬浮
        RoomBaseNew.getInstance().setMinimize(false);
        RoomBaseNew.getInstance().setRoomId();
        EventMessage message = new EventMessage(11114);
        EventBusHelper.post(message);

        // The handle must also be a RecordLoadListener, or the cast below throws
        // ClassCastException.
        LiveRoomFactory.LiveRoomHandle liveRoomHandle = LiveRoomFactory.getHandle(parent.roomFactory);
        // Concatenating with an empty string turns the numeric user id into its decimal text.
        String userId = "" + parent.info.getTo_user_id();
        ((RecordLoadListener) liveRoomHandle).load(userId);
    }

}
