/*
 * Passes a successfully loaded user info response straight to the presenter's view through
 * onUserInfoLoaded. Only success is overridden.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.response.UserInfoResponse;

public class UserInfoObserver5 extends BaseEntityObserver<UserInfoResponse> {
    public final UserEntity presenter;
    public UserInfoObserver5(UserEntity presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(UserInfoResponse value) {
        presenter.view.onUserInfoLoaded(value);
    }
}
