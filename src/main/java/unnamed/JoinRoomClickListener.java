/*
 * On click, compares the stored audio room id with the room the viewed user is in. The same room
 * reopens the matching live screen, another room is joined through RoomBaseNew, and the activity
 * finishes either way.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.home.views.activity.MultiPlayerAudioLiveActivity;
import com.live.jk.home.views.activity.SinglePlayerLiveVideoActivity;
import com.live.jk.home.views.activity.SpeedAudioLiveActivity;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.response.PersonalResponse;

public class JoinRoomClickListener implements View.OnClickListener {
    public final PersonalActivity activity;
    public final PersonalResponse response;

    public JoinRoomClickListener(PersonalActivity activity, PersonalResponse response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void onClick(View v) {
        String roomId = PreferenceHelper.getInstance().getString("audio_room_id", "");
        String enterRoomId = response.getDetail().getUser_enter_room_id();
        // If either id is null, the comparison is skipped and the target room is joined.
        if (roomId == null || enterRoomId == null) {
            RoomBaseNew.getInstance().joinRoom(response.getDetail().getUser_enter_room_id());
            activity.finish();
            return;
        }
        // In the same room the room type picks the screen. For example, stored id 42, target 42
        // and type "voice" open MultiPlayerAudioLiveActivity. Any type other than "solo" or
        // "voice" opens SpeedAudioLiveActivity, and a null type opens nothing but still finishes.
        if (roomId.equals(enterRoomId)) {
            if (PersonalActivity.getRoomType(activity) != null) {
                if (PersonalActivity.getRoomType(activity).equals("solo")) {
                    activity.startActivity(new Intent(activity, SinglePlayerLiveVideoActivity.class));
                } else if (PersonalActivity.getRoomType(activity).equals("voice")) {
                    activity.startActivity(new Intent(activity, MultiPlayerAudioLiveActivity.class));
                } else {
                    activity.startActivity(new Intent(activity, SpeedAudioLiveActivity.class));
                }
            }
            activity.finish();
        } else {
            RoomBaseNew.getInstance().joinRoom(response.getDetail().getUser_enter_room_id());
            activity.finish();
        }
    }
}
