package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.mine.entity.UserCarBean;

/**
 * On success, hands the user's cars to the presenter's view.
 */
public class CarListObserver extends BaseEntityObserver<UserCarBean> {
    public final MineCarPresenter presenter;

    public CarListObserver(MineCarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(UserCarBean data) {
        presenter.view.showCars(data);
    }
}
