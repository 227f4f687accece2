/*
 * After login, stores new-user flags from the user info response. It then either asks the user to
 * bind a phone in a dialog, or opens MainActivity, closes the login screen and saves the bind code
 * and lead room id.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.login.views.activity.LoginActivity;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.net.response.UserInfoResponse;
import com.live.ngjk.R;

public class UserInfoObserver2 extends BaseEntityObserver<UserInfoResponse> {
    public final LoginActivity activity;

    public UserInfoObserver2(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(UserInfoResponse userInfoResponse) {
        // Both guide keys get the same new-user value as a string; for example, 1 is stored as
        // "1".
        PreferenceHelper.getInstance().putString("is_new_user_home_guide", String.valueOf(userInfoResponse.getIs_new_user()));
        PreferenceHelper.getInstance().putString("is_new_user_speed_guide", String.valueOf(userInfoResponse.getIs_new_user()));
        // Only a new-user value of exactly "1" sets is_guide; any other value leaves an earlier
        // is_guide as it was.
        if (String.valueOf(userInfoResponse.getIs_new_user()).equals("1")) {
            PreferenceHelper.getInstance().putInt("is_guide", 1);
        }
        // A bind-phone value of 1 leaves the login activity open under the dialog, whose OK button
        // is handled by BindPhoneClickListener with this observer.
        if (userInfoResponse.getIs_need_bind_phone() == 1) {
            MessageDialog2 messageDialog2 = new MessageDialog2(activity, true);
            messageDialog2.setMessageTitle(activity.getString(R.string.unbind_phone_title));
            messageDialog2.setMessage(activity.getString(R.string.unbind_phone_message));
            messageDialog2.setCancelText(activity.getString(R.string.other_login_text));
            messageDialog2.setOnClickOkListener(new BindPhoneClickListener(this));
            messageDialog2.show();
        } else {
            //跳转主页
            activity.launchActivity(MainActivity.class);
            activity.finish();
            // These keys are written only on the main-page path, after finish is requested; the
            // bind code stored here is never 1, because that value takes the dialog branch.
            PreferenceHelper.getInstance().putInt("unbind_phone_code", userInfoResponse.getIs_need_bind_phone());
            PreferenceHelper.getInstance().putString("lead_room_id", String.valueOf(userInfoResponse.getLead_room_id()));
        }
    }
}
