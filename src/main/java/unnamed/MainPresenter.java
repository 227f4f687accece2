package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.home.entity.UpdateVersionBean;
import com.live.jk.net.ApiFactory;

/**
 * Main screen logic: on start it loads the user's info (for the unread dot), the newest app
 * version and the Zego settings and token; it also clears unread messages on request.
 */
public class MainPresenter extends BasePresenter<MainView> {

    public MainPresenter(MainView view) {
        super(view);
    }

    @Override
    public void start() {
        getUserInfo();
        getUpdateVersion();
        getZegoConfig();
        getZegoToken();
    }

    public void getUserInfo() {
        ApiFactory.getInstance().getUserInfo(new UserInfoObserver7(this));
    }

    public void getUpdateVersion() {
        ApiFactory.getInstance().getUpdateVersion(new BaseEntityObserver<UpdateVersionBean>() {
            @Override
            public void success(UpdateVersionBean data) {
                view.getUpdateVersionSuccess(data);
            }
        });
    }

    /** Sets Zego's test environment and domain before any room is joined. */
    public void getZegoConfig() {
        ApiFactory.getInstance().getZgConfig(new ZegoConfigObserver(this));
    }

    public void getZegoToken() {
        ApiFactory.getInstance().getZegoToken(new ZegoTokenObserver(this));
    }

    /** Clears the unread messages of the session with the user of this id. */
    public void getClearUnread(String id) {
        ApiFactory.getInstance().getClearUnread(id, new ClearUnreadObserver(this));
    }

    /** Clears the unread system notifications. */
    public void getClearSystemUnread() {
        ApiFactory.getInstance().getClearSystemUnread(new ClearSystemUnreadObserver(this));
    }
}
