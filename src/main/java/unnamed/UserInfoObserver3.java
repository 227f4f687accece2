/*
 * Handles a user-info result for the owning observer's activity. If the result flags that a phone
 * binding is needed, a dialog is shown. Otherwise MainActivity is started, the current activity
 * finishes, and the lead room id is saved to preferences, with the room joined only under the
 * home-guide condition.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.response.UserInfoResponse;
import com.live.ngjk.R;

public class UserInfoObserver3 extends BaseEntityObserver<UserInfoResponse> {
  public final ImConfigObserver3 owner;

  public UserInfoObserver3(ImConfigObserver3 owner) {
    this.owner = owner;
  }

  @Override
  public void success(UserInfoResponse data) {
    // Only the value 1 shows the dialog. Any other value takes the navigation branch.
    if (data.getIs_need_bind_phone() == 1) {
      MessageDialog2 bindPhoneDialog = new MessageDialog2(owner.activity, true);
      bindPhoneDialog.setMessageTitle(owner.activity.getString(R.string.unbind_phone_title));
      bindPhoneDialog.setMessage(owner.activity.getString(R.string.unbind_phone_message));
      bindPhoneDialog.setCancelText(owner.activity.getString(R.string.other_login_text));
      // The OK listener receives this observer, which gives it access to owner.activity.
      bindPhoneDialog.setOnClickOkListener(new BindPhoneOkListener(this));
      bindPhoneDialog.show();
    } else {
      Activity activity = owner.activity;
      activity.startActivity(new Intent(activity, MainActivity.class));
      owner.activity.finish();
      // The home-guide flag defaults to "1" when unset, so joining needs it stored as "0" and a
      // positive lead room id. For example, id 0 skips the join.
      if (PreferenceHelper.getInstance().getString("is_new_user_home_guide", "1").equals("0")
          && !TextUtils.isEmpty(String.valueOf(data.getLead_room_id())) && data.getLead_room_id() > 0) {
        RoomBaseNew.getInstance().joinRoom(String.valueOf(data.getLead_room_id()));
      }
      // The id is saved whether or not the room was joined, so an id of 0 is stored as "0".
      PreferenceHelper.getInstance().putString("lead_room_id", String.valueOf(data.getLead_room_id()));
    }
  }
}
