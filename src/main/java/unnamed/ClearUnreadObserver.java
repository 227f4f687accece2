/*
 * Observer for the clear-unread request that passes the returned bean to the main presenter's view
 * on success.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.home.entity.ClearSystemUnreadBean;

public class ClearUnreadObserver extends BaseEntityObserver<ClearSystemUnreadBean> {
    public final MainPresenter presenter;

    @Override
    public void success(ClearSystemUnreadBean clearSystemUnreadBean) {
        this.presenter.view.getClearUnread(clearSystemUnreadBean);
    }

    public ClearUnreadObserver(MainPresenter mainPresenter) {
        this.presenter = mainPresenter;
    }
}
