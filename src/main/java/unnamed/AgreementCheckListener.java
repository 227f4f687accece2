/*
 * Handles check changes on the activity's agreement checkbox. Checking and unchecking call
 * different activity members, and each then reports the change to AuthState.listener.
 */
package unnamed;

import android.widget.CompoundButton;

import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity;

public class AgreementCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ShanYanOneKeyActivity activity;

    public AgreementCheckListener(ShanYanOneKeyActivity shanYanOneKeyActivity) {
        this.activity = shanYanOneKeyActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Checking stores "1" under "first_launch" in the preferences returned by
            // ShanYanOneKeyActivity.f before it calls q.
            LoginPrefs.putString(ShanYanOneKeyActivity.f(this.activity), "first_launch", "1");
            ShanYanOneKeyActivity.q(this.activity);
            // AuthState.listener is static and may be null, so both branches test it before
            // reporting. Both use event code 2, with status 1 for checked and 0 for unchecked.
            if (AuthState.listener != null) {
                AuthState.listener.report(2, 1, "选中协议复选框");
            }
        } else {
            this.activity.a();
            if (AuthState.listener != null) {
                AuthState.listener.report(2, 0, "取消选中协议复选框");
            }
        }
    }
}
