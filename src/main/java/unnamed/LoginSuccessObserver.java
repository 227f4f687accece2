/*
 * Handles the user info returned after login, using the activity held by the wrapped
 * WxLoginObserver. It either prompts the user to bind a phone, or opens the main screen and
 * records the lead room.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.login.views.activity.LoginActivity;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.response.UserInfoResponse;
import com.live.ngjk.R;

public class LoginSuccessObserver extends BaseEntityObserver<UserInfoResponse> {
    public final WxLoginObserver observer;

    public LoginSuccessObserver(WxLoginObserver observer) {
        this.observer = observer;
    }

    @Override
    public void success(UserInfoResponse entity) {
        // A value of 1 shows a dialog whose OK action is BindPhoneClickListener2 bound to this
        // observer. The main screen is not opened on this path.
        if (entity.getIs_need_bind_phone() == 1) {
            MessageDialog2 messageDialog = new MessageDialog2(observer.activity, true);
            messageDialog.setMessageTitle(observer.activity.getString(R.string.unbind_phone_title));
            messageDialog.setMessage(observer.activity.getString(R.string.unbind_phone_message));
            messageDialog.setCancelText(observer.activity.getString(R.string.other_login_text));
            messageDialog.setOnClickOkListener(new BindPhoneClickListener2(this));
            messageDialog.show();
        } else {
            observer.activity.startActivity(new Intent(observer.activity, MainActivity.class));
            ActivityStack.finishActivity(LoginActivity.class);
            observer.activity.finish();
            // Joins the lead room only when the stored guide flag is "0" and the id is positive. A
            // missing flag defaults to "1", so no room is joined. Example: flag "0" with id 12
            // joins room "12".
            if (PreferenceHelper.getInstance().getString("is_new_user_home_guide", "1").equals("0")
                    && !TextUtils.isEmpty(String.valueOf(entity.getLead_room_id()))
                    && entity.getLead_room_id() > 0
            ) {
                RoomBaseNew.getInstance().joinRoom(String.valueOf(entity.getLead_room_id()));
            }

            // Runs on every login that needs no phone binding, so an id of 0 is also stored, as
            // "0".
            PreferenceHelper.getInstance().putString("lead_room_id", String.valueOf(entity.getLead_room_id()));
        }


    }
}
