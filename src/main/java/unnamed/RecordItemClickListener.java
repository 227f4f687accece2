package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.ApiFactory;
import com.live.jk.single.entity.PhoneRecordBean;
import com.live.jk.single.views.PhoneRecordActivity;

/**
 * Tap on a call record: calls that user again. While in a live room the room is left first
 * (LiveRoomExitObserver then starts the call).
 */
public class RecordItemClickListener implements OnItemClickListener {
    public final PhoneRecordActivity activity;
    /**
     * The list's adapter and the record tapped last; LiveRoomExitObserver reads both.
     */
    public LiveRoomFactory roomFactory;
    public PhoneRecordBean info;

    public RecordItemClickListener(PhoneRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        roomFactory = activity.adapter;
        info = roomFactory.getItem(position);
        String roomId = RoomBaseNew.getInstance().getRoomId();
        if (roomId != null) {
            ApiFactory.getInstance().leaveRoom(roomId, new LiveRoomExitObserver(this));
        } else if (roomFactory.handle != null) {
            roomFactory.handle.load("" + info.getTo_user_id());
        }
    }
}
