/*
 * Shows two lazily created dialogs for a PersonalActivity. It stores them back on the activity
 * through that activity's static accessors, so each dialog is built once and then reused.
 * showDialog opens a ReportMenuDialog. showUserDialog opens a ConfirmDialog2 for the current user,
 * or shows a toast and stops when the user name is empty.
 */
package unnamed;

import android.text.TextUtils;

import com.live.jk.broadcaster.views.activity.PersonalActivity;

public class PersonalDialogController implements MoreMenuListenerBase {
  public final PersonalActivity activity;

  public PersonalDialogController(PersonalActivity activity) {
    this.activity = activity;
  }

  public void showDialog() {
    // The dialog is created and given its listener only on first use. Later calls simply show the
    // stored instance.
    if (PersonalActivity.getChatTipDialog(activity) == null) {
      PersonalActivity.setChatTipDialog(activity, new ReportMenuDialog(activity));
      PersonalActivity.getChatTipDialog(activity).setListener(PersonalActivity.getDialogListener(activity));
    }
    PersonalActivity.getChatTipDialog(activity).show();
  }

  public void showUserDialog() {
    if (TextUtils.isEmpty(PersonalActivity.getUserName(activity))) {
      ToastUtils.showToast("未获取到用户信息");
      return;
    }
    if (PersonalActivity.getUserInfoHelper(activity) == null) {
      // On first use the dialog is built with the current id and name. Afterwards setUser
      // refreshes both, so a reused dialog shows the current user.
      PersonalActivity.setUserInfoHelper(activity, new ConfirmDialog2(activity, PersonalActivity
          .getUserId2(activity), PersonalActivity.getUserName(activity)));
      PersonalActivity.getUserInfoHelper(activity).setListener(PersonalActivity.getGiftPanelListener(activity));
    } else {
      PersonalActivity.getUserInfoHelper(activity).setUser(PersonalActivity.getUserId2(activity), PersonalActivity
          .getUserName(activity));
    }
    PersonalActivity.getUserInfoHelper(activity).show();
  }

}
