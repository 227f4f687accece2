package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.message.views.activity.MessageSessionActivity;
import com.live.jk.net.response.PersonalResponse;

/**
 * Video button of a chat: the partner's profile decides the call. A partner in a room ("0" means
 * none) is called only after the user confirms; otherwise the call is requested at once.
 */
public class VideoPersonalDataObserver extends BaseEntityObserver<PersonalResponse> {
    public final MessageSessionActivity activity;

    public VideoPersonalDataObserver(MessageSessionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(PersonalResponse response) {
        if (!"0".equals(response.getDetail().getUser_enter_room_id())) {
            CommonDialog dialog = new CommonDialog(activity);
            dialog.setContentText("ta正在房间中互动,继续呼叫吗?");
            dialog.setCallback(() -> activity.presenter.sendVideoLink("video", activity.userId));
            dialog.show();
        } else {
            activity.presenter.sendVideoLink("video", activity.userId);
        }
    }
}
