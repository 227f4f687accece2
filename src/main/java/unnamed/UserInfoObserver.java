package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.response.UserInfoResponse;

public class UserInfoObserver extends BaseEntityObserver<UserInfoResponse> {
    public final AccountBindingPresenter presenter;

    public UserInfoObserver(AccountBindingPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Loading is shown on start and hidden in completed. Success hands the data straight to the
     * view.
     */
    @Override
    public void start() {
        super.start();
        presenter.view.showLoading();
    }

    @Override
    public void success(UserInfoResponse data) {
        presenter.view.showBindingStatus(data);
    }

    @Override
    public void completed() {
        // The base hook runs before loading is dismissed.
        super.completed();
        presenter.view.dismissLoading();
    }
}
