/*
 * Network observer that passes a successful UserHeadWearBean to the presenter's view through
 * showHeadwears; errors use BaseEntityObserver's own handling.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.mine.entity.UserHeadWearBean;

public class UserHeadWearObserver extends BaseEntityObserver<UserHeadWearBean> {

    public final ApplyPresenter presenter;

    public UserHeadWearObserver(ApplyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(UserHeadWearBean data) {
        presenter.view.showHeadwears(data);
    }
}
