package unnamed;

import com.live.jk.broadcaster.views.fragment.BroadcasterFragment;
import com.live.jk.net.ApiFactory;

/**
 * Presenter of the broadcaster tab host: loads the signed-in user's info, which decides the tabs.
 */
public class UserEntity extends BasePresenter<BroadcasterFragment> {

    public UserEntity(BroadcasterFragment view) {
        super(view);
    }

    /** The info reaches the fragment's onUserInfoLoaded through UserInfoObserver5. */
    public void loadUserInfo() {
        ApiFactory.getInstance().getUserInfo(new UserInfoObserver5(this));
    }
}
