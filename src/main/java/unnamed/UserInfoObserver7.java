/*
 * Passes the fetched user info response straight to the main view's getUserInfoSuccess.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.response.UserInfoResponse;

public class UserInfoObserver7 extends BaseEntityObserver<UserInfoResponse> {
    public final MainPresenter presenter;

    public UserInfoObserver7(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(UserInfoResponse mainResponse) {
        this.presenter.view.getUserInfoSuccess(mainResponse);
    }
}
