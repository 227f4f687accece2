package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.response.UserInfoResponse;
import com.live.ngjk.R;

/**
 * The user's profile reply for one of three owners: the account-binding screen, the settings
 * screen, or the IM-config step of the WeChat sign-in. Exactly one owner is set.
 */
public class UserInfoObserver extends BaseEntityObserver<UserInfoResponse> {
    public final AccountBindingPresenter presenter;
    public final SettingPresenter settingPresenter;
    public final ImConfigObserver imConfigObserver;

    public UserInfoObserver(AccountBindingPresenter presenter) {
        this.presenter = presenter;
        this.settingPresenter = null;
        this.imConfigObserver = null;
    }

    public UserInfoObserver(SettingPresenter presenter) {
        this.presenter = null;
        this.settingPresenter = presenter;
        this.imConfigObserver = null;
    }

    public UserInfoObserver(ImConfigObserver owner) {
        this.presenter = null;
        this.settingPresenter = null;
        this.imConfigObserver = owner;
    }

    /**
     * For account binding, loading is shown on start and hidden in completed. Success hands the
     * data straight to the view.
     */
    @Override
    public void start() {
        super.start();
        if (presenter != null) {
            presenter.view.showLoading();
        }
    }

    @Override
    public void success(UserInfoResponse data) {
        if (presenter != null) {
            presenter.view.showBindingStatus(data);
        } else if (settingPresenter != null) {
            settingPresenter.view.updateAuthStatus(data);
        } else {
            enterAfterSignIn(data);
        }
    }

    /**
     * After WeChat sign-in: a value of 1 shows the bind-phone dialog and stays; otherwise the main
     * screen opens, this one closes, and the lead room is joined for a user past the home guide.
     */
    public void enterAfterSignIn(UserInfoResponse data) {
        Activity activity = imConfigObserver.activity;
        if (data.getIs_need_bind_phone() == 1) {
            MessageDialog2 bindPhoneDialog = new MessageDialog2(activity, true);
            bindPhoneDialog.setMessageTitle(activity.getString(R.string.unbind_phone_title));
            bindPhoneDialog.setMessage(activity.getString(R.string.unbind_phone_message));
            bindPhoneDialog.setCancelText(activity.getString(R.string.other_login_text));
            bindPhoneDialog.setOnClickOkListener(new BindPhoneClickListener3(this));
            bindPhoneDialog.show();
        } else {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
            if (PreferenceHelper.getInstance().getString("is_new_user_home_guide", "1").equals("0")
                    && data.getLead_room_id() > 0) {
                RoomBaseNew.getInstance().joinRoom(String.valueOf(data.getLead_room_id()));
            }
            PreferenceHelper.getInstance().putString("lead_room_id", String.valueOf(data.getLead_room_id()));
        }
    }

    @Override
    public void completed() {
        // The base hook runs before loading is dismissed.
        super.completed();
        if (presenter != null) {
            presenter.view.dismissLoading();
        }
    }
}
