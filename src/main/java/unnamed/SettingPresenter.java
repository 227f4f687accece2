package unnamed;

import com.live.jk.im.ImManager;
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
        // The coin setting is fetched each time the presenter starts, after the base start has
        // run.
        super.start();
        loadCoinConfig();
    }

    public void loadUserInfo() {
        ApiFactory.getInstance().getUserInfo(new UserInfoObserver(this), "all");
    }

    public void loadCoinConfig() {
        ApiFactory.getInstance().getCoinConfig(new SetConfigObserver(this));
    }

    public void saveCoinConfig(int coin) {
        ApiFactory.getInstance().setCoinConfig(coin, new SaveCoinConfigObserver(this));
    }

    /**
     * Clears local state in order: cached files, the user, the current room id, then the IM
     * session.
     */
    public void logout() {
        FileCacheUtil.clearShareCache();
        UserManager.getInstance().clean();
        RoomBaseNew.getInstance().setRoomId();
        ImManager.getInstance().logout();
    }
}
