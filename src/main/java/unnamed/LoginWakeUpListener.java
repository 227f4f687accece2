/*
 * Wake-up listener built with a LoginActivity. On each wake-up it reads the text form, invite id
 * and invite code of the AppData it receives.
 */
package unnamed;

import com.live.jk.login.views.activity.LoginActivity;

public class LoginWakeUpListener extends WakeUpAdapter {
  public LoginWakeUpListener(LoginActivity activity) {
  }

  @Override
  public void onWakeUp(AppData appData) {
    String s = "getWakeUp : wakeupData = " + appData
        .toString();
    appData.getInviteId();
    appData.getInviteCode();
  }
}
