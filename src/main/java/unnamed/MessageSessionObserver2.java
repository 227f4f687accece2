/*
 * Handles a personal profile reply inside a message session. When the user is in a live room, it
 * shows a room-status bar with the room id, the avatar and a label naming the room.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.message.views.activity.MessageSessionActivity;
import com.live.jk.net.response.PersonalResponse;
import com.live.ngjk.R;

public class MessageSessionObserver2 extends BaseEntityObserver<PersonalResponse> {
    public final MessageSessionActivity activity;
    public MessageSessionObserver2(MessageSessionActivity messageSessionActivity) {
        super();
        this.activity = messageSessionActivity;

    }

    @Override
    public void success(PersonalResponse response) {
        // A room id of "0" means the user is in no room. Nothing is then shown or hidden, so the
        // bar keeps its earlier visibility.
        if (!response.getDetail().getUser_enter_room_id().equals("0")) {
           activity.rlContainRoomStatus.setVisibility(View.VISIBLE);
            MessageSessionActivity.setRoomId(activity, response.getDetail().getUser_enter_room_id());
            ImageLoader.loadImage(activity.ivHead, response.getDetail().getUser_avatar());
            // The label uses the room name from the below-detail section, but it is set only when
            // the nickname is non-empty.
            if (!TextUtils.isEmpty(response.getDetail().getUser_nickname())) {
                activity.tvName.setText(activity.getString(R.string.user_room_status_text, new Object[]{response.getBelow_detail().getEnter_room().getRoom_name()}));
            }
        }
    }
}
