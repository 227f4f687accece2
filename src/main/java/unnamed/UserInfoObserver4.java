/*
 * Observer for the user info request: start and completed keep the base behavior, while a
 * successful response goes straight to the presenter view's getUserInfoSuccess.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.response.UserInfoResponse;

public class UserInfoObserver4 extends BaseEntityObserver<UserInfoResponse> {

    public final MinePresenter owner;

    public UserInfoObserver4(MinePresenter owner) {
        this.owner = owner;
    }

    @Override
    public void start() {
        super.start();
    }

    @Override
    public void success(UserInfoResponse data) {
        owner.view.getUserInfoSuccess(data);
    }

    @Override
    public void completed() {
        super.completed();
    }
}
