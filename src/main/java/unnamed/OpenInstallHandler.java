/*
 * Install-data callback for the login screen. It parses the delivered data string as JSON into
 * OpenInstallData and stores it as invite data; it does not keep the activity argument.
 */
package unnamed;

import com.live.jk.login.views.activity.LoginActivity;
import com.live.jk.net.response.OpenInstallData;

public class OpenInstallHandler extends OpenInstallCallback {
    public OpenInstallHandler(LoginActivity loginActivity) {
        super();
    }

    @Override
    public void onAppData(AppData appData) {
        String data = appData.getData();
        InviteCodeManager.getInstance().saveInviteData(GsonHelper.getInstance().fromJson(data, OpenInstallData.class));
    }
}
