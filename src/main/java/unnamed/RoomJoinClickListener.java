/*
 * Joins the room named in a PersonalResponse, first asking for confirmation when the user is
 * already in a different room.
 */
package unnamed;

import android.view.View;

import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.response.PersonalResponse;
import com.live.ngjk.R;

public class RoomJoinClickListener implements View.OnClickListener {
    public final PersonResListenerImpl owner;
    public final PersonalResponse response;

    public RoomJoinClickListener(PersonResListenerImpl owner, PersonalResponse response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void onClick(View v) {
        PreferenceHelper.getInstance().putString("audio_room_id", "");  //清空记录的房间号
        String room_id = response.getDetail().getUser_enter_room_id();
        // room_id must be non-null whenever a current room id exists, since equals is called on
        // it; no room or the same room joins directly.
        if (RoomBaseNew.getInstance().getRoomId() != null && !room_id.equals(RoomBaseNew.getInstance().getRoomId())) {
            ConfirmDialog commonChooseDialog = new ConfirmDialog(owner.view.getContext());
            commonChooseDialog.setContent(owner.view.getResources().getString(R.string.restart_room_tips));
            commonChooseDialog.setCallback(new LeaveRoomConfirm2(this, room_id));
            commonChooseDialog.show();
        } else {
            //最小化使用
            PreferenceHelper.getInstance().putInt("minimize_audio_status", 1);
            // The minimize status flag is set to 1 only on this direct path, before joinRoom runs.
            RoomBaseNew.getInstance().joinRoom(room_id);
        }
    }
}
