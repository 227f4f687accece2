/*
 * Presenter for the settings screen that sends API calls through ApiFactory, each with an observer
 * bound to this presenter. Starting the presenter loads the coin configuration; the other requests
 * run only when the screen calls them. Logout clears local state without a network call.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.home.entity.UpdateVersionBean;
import com.live.jk.im.ImManager;
import com.live.jk.main.views.activity.UpdateVersionActivity;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.user.UserManager;
import com.live.jk.mine.views.activity.SettingActivity;
import com.live.jk.net.ApiFactory;

public class SettingPresenter extends BasePresenter<SettingActivity> implements SettingContract {
    public SettingPresenter(SettingActivity settingActivity) {
        super(settingActivity);
    }

    @Override
    public void start() {
        super.start();
        loadCoinConfig();
    }

    public void loadUserInfo() {
        ApiFactory.getInstance().getUserInfo(new UserInfoObserver(this), "all");
    }

    /** Offers the server's newest version when it is above the installed one. */
    public void checkVersion() {
        ApiFactory.getInstance().getUpdateVersion(new BaseEntityObserver<UpdateVersionBean>() {
            @Override
            public void success(UpdateVersionBean data) {
                // A null response, or any version code not above the installed one, leads to the
                // up-to-date toast.
                if (data != null && data.getVersion_code() > com.blankj.utilcode.util.AppUtils.getAppVersionCode()) {
                    // The force flag becomes "Y" only on an exact "Y"; any other value, null
                    // included, becomes "N".
                    new UpdateVersionActivity(view, "Y".equals(data.getIs_force()) ? "Y" : "N", data.getUrl(), data.getContent(), data.getVersion()).show();
                } else {
                    ToastUtils.show("已是最新版本");
                }
            }
        });
    }

    public void loadCoinConfig() {
        ApiFactory.getInstance().getCoinConfig(new SetConfigObserver(this));
    }

    public void saveCoinConfig(int coin) {
        ApiFactory.getInstance().setCoinConfig(coin, new SaveCoinConfigObserver(this));
    }

    public void logout() {
        // Clears the shared cache and user data first, then the current room id, and signs out of
        // instant messaging last.
        FileCacheUtil.clearShareCache();
        UserManager.getInstance().clean();
        RoomBaseNew.getInstance().setRoomId();
        ImManager.getInstance().logout();
    }
}
