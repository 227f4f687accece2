/*
 * Dialog button handler that either reopens the room the user is already in or joins the profile
 * owner's room, and finishes the profile screen in every branch. It compares the stored
 * "audio_room_id" with the owner's user_enter_room_id.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.home.views.activity.MultiPlayerAudioLiveActivity;
import com.live.jk.home.views.activity.SinglePlayerLiveVideoActivity;
import com.live.jk.home.views.activity.SpeedAudioLiveActivity;
import com.live.jk.manager.room.RoomBaseNew;

public class PersonalJoinRoomClickListener implements View.OnClickListener {
    public final PersonalActivity activity;
    public final CommonDialog dialog;

    public PersonalJoinRoomClickListener(PersonalActivity activity, CommonDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed first so it does not outlive the finished activity.
        dialog.dismiss();
        String roomid = PreferenceHelper.getInstance().getString("audio_room_id", "");
        String user_enter_room_id = activity.getPersonalResponse().getDetail().getUser_enter_room_id();

        //对比是否是同房间
        if ( roomid != null ){
            if ( user_enter_room_id != null){
                // Same room: the matching live screen is brought back instead of joining again.
                if (roomid.equals(user_enter_room_id)){
                    Intent intent = null;
                    String mRoomType = activity.getRoomType();
                    if (mRoomType!=null){
                        // "solo" opens the single-player video screen and "voice" the multi-player
                        // audio screen; any other non-null type opens the speed audio screen, and
                        // a null type opens nothing.
                        if (mRoomType.equals("solo")){
                            intent = new Intent(activity,SinglePlayerLiveVideoActivity.class);
                            activity.startActivity(intent);
                        }else if (mRoomType.equals("voice")){
                            intent = new Intent(activity,MultiPlayerAudioLiveActivity.class);
                            activity.startActivity(intent);
                        }else {
                            intent = new Intent(activity,SpeedAudioLiveActivity.class);
                            activity.startActivity(intent);
                        }
                    }

                    activity.finish();
                }else {
                    // Different room: RoomBaseNew joins the owner's room by id. The same call is
                    // made below when either id is null.
                    RoomBaseNew.getInstance().joinRoom(activity.getPersonalResponse().getDetail().getUser_enter_room_id());
                    activity.finish();


                }
            }else {
                RoomBaseNew.getInstance().joinRoom(activity.getPersonalResponse().getDetail().getUser_enter_room_id());
                activity.finish();

            }

        }else {
            RoomBaseNew.getInstance().joinRoom(activity.getPersonalResponse().getDetail().getUser_enter_room_id());
            activity.finish();

        }
    }
}
