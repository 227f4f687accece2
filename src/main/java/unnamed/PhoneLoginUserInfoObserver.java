/*
 * After a user-info fetch at phone login, stores guide-related flags and the lead room id in
 * preferences.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.login.views.activity.PhoneLoginActivity;
import com.live.jk.net.response.UserInfoResponse;

public class PhoneLoginUserInfoObserver extends BaseEntityObserver<UserInfoResponse> {
    public PhoneLoginUserInfoObserver(PhoneLoginActivity phoneLoginActivity) {
    }

    @Override // com.live.jk.baselibrary.net.observer.BaseEntityObserver
    public void success(UserInfoResponse userInfoResponse) {
        // Both guide keys store the new-user value as a string. When that value is "1", is_guide
        // is also stored as integer 1; otherwise is_guide is left unchanged.
        PreferenceHelper.getInstance().put("is_new_user_home_guide", String.valueOf(userInfoResponse.getIs_new_user()));
        PreferenceHelper.getInstance().put("is_new_user_speed_guide", String.valueOf(userInfoResponse.getIs_new_user()));
        if (String.valueOf(userInfoResponse.getIs_new_user()).equals("1")) {
            PreferenceHelper.getInstance().put("is_guide", 1);
        }
        PreferenceHelper.getInstance().put("lead_room_id", String.valueOf(userInfoResponse.getLead_room_id()));
        PreferenceHelper.getInstance().getString("is_new_user_home_guide", "1");
    }
}
